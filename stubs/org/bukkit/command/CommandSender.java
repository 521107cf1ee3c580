// Stand-in for the Bukkit API's CommandSender (the host is not rebuilt).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    void sendMessage(String[] messages);

    boolean hasPermission(String permission);

    String getName();
}
