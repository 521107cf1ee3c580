// Stand-in for the server's CraftPlayer (the host is not rebuilt): an online player whose messages
// are printed as "[NAME] message"; an operator has every permission, anyone else none.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
    private final String name;
    private final boolean op;
    private final World world;
    private final EntityPlayer handle;

    public CraftPlayer(String name, int ping, boolean op, World world) {
        this.name = name;
        this.op = op;
        this.world = world;
        this.handle = new EntityPlayer(ping);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Here op decides every node; in Bukkit a non-op still has default-true permissions.
        return op;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public World getWorld() {
        return world;
    }
}
