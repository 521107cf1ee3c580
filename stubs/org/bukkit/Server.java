// Stand-in for the Bukkit API's Server (the host is not rebuilt): only the members the project calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
    Player getPlayer(String name);

    void setMaxPlayers(int maxPlayers);

    int getMaxPlayers();
}
