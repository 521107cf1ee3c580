// Stand-in for the Bukkit API's Player (the host is not rebuilt).
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    World getWorld();
}
