// Stand-in for the Bukkit API's World (the host is not rebuilt): only the players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
    private final List<Player> players = new ArrayList<Player>();

    public List<Player> getPlayers() {
        return players;
    }
}
