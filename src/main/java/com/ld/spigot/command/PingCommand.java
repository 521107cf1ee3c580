/*
 * Reports ping as read from the ping field of the server-side player handle. With no arguments it
 * shows the sender's own ping; with one or more, it shows the ping of the player named by the
 * first. A console sender with no arguments gets the usage line instead.
 */
package com.ld.spigot.command;

import com.ld.spigot.LightSpigot;
import com.ld.spigot.theme.ThemeValues;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCommand extends Command {

    public PingCommand() {
        super("ping", "Spigot's ping command", ChatColor.RED + "/ping <player>", Arrays.asList("ms"));
    }
    /**
     * Field initializers run in declaration order, so themeValues is assigned before help is built
     * on the next line.
     */
    private ThemeValues themeValues = LightSpigot.INSTANCE.getConfig().getThemeValues();
    /**
     * Translated once when the command is constructed, not on each use.
     */
    private final String help = themeValues.translate("§bUsage: /ping <player>");

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
            if(args.length == 0) {
                // Only a player sender has a ping of their own to report, and the cast on the next
                // line relies on this check.
                if(!(sender instanceof Player)) {
                    sender.sendMessage(help);
                    return true;
                }
                sender.sendMessage(themeValues.translate("§bYour ping: §f" + ((CraftPlayer) sender).getHandle().ping + "ms."));
                return true;
            }
        // Looks up an online player by the first argument; any further arguments are ignored, and
        // null means no online player matched.
        Player target = Bukkit.getPlayer(args[0]);
            if(target == null) {
                sender.sendMessage(themeValues.translate("§f" + args[0] + " cannot be found."));
                return true;
            }
        sender.sendMessage(themeValues.translate("§b" + target.getName() + "'s ping: §f" + ((CraftPlayer) target).getHandle().ping + "ms."));
        return true;
    }
}
