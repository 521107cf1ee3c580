/*
 * Implements a command that changes the server's maximum player count at runtime through
 * Bukkit.setMaxPlayers. It takes exactly one integer argument; any other argument count shows a
 * short help line, and text that is not an integer is rejected.
 */
package com.ld.spigot.command;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class SetSlotsCommand extends Command {

    public SetSlotsCommand() {
        // The primary label contains spaces; the aliases setslots and slots give players
        // single-word names to type.
        super("set player slots");
        this.setAliases(Arrays.asList("setslots", "slots"));
        this.description = "Set player slots";
        this.setPermission("spigot.setslots");
    }

    public boolean execute(CommandSender sender, String currentAlias, String[] args) {
        // When the permission check fails, nothing more is sent from here; Bukkit's testPermission
        // supplies the message.
        if(testPermission(sender)){
            if(args.length == 1){
                int value;
                try {
                    // Text that is not an integer, or is outside the int range such as
                    // "99999999999", throws and is reported as Invalid number.
                    value = Integer.valueOf(args[0]);
                } catch (Exception ex){
                    sender.sendMessage("Invalid number");
                    return true;
                }
                // Any parsed int, including zero or a negative value, is passed on as is.
                Bukkit.setMaxPlayers(value);
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Set max slots to &b "+value+"&9."));
                return true;
            }
            this.helpMessage(sender);
        }
        return true;
    }

    public void helpMessage(CommandSender sender) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/setslots [amount]"));
    }
}
