/*
 * Implements /theme and its aliases, which shows or edits the shared ThemeValues that every other
 * command uses to translate its replies. values prints the current colors and name. A set
 * subcommand stores the raw second argument through the matching setter and then saves all config
 * values. Other input, including help, prints the help block.
 */
package com.ld.spigot.command;

import com.ld.spigot.LightSpigot;
import com.ld.spigot.theme.ThemeValues;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ThemeCommand extends Command {

	public ThemeCommand() {
		super("theme", "Spigot's theme command", ChatColor.RED + "/theme help", Arrays.asList("thme", "settheme", "edittheme"));
	}

	private final ThemeValues themeValues = LightSpigot.INSTANCE.getConfig().getThemeValues();
	/**
	 * Translated once at construction with the theme that was active then; later theme edits do
	 * not rebuild this text.
	 */
	private final String[] help = themeValues.translate(
			new String[]{"§f§m----------------------------------------------------", 
					"§1§9Theme Help", 
					"§b/theme values", 
					"§b/theme setmain <Main Color>",
					"§b/theme setsecondary <Secondary Color>",
					"§b/theme settitle <Title Color>", 
					"§b/theme setspigotname <Spigot Name>", 
					"§f§m----------------------------------------------------"});
	
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// This command checks a different permission node from the other commands, and the check
		// is done by hand.
		if(!sender.hasPermission("rc.theme")){
			sender.sendMessage(ChatColor.RED + " Insufficient permissions.");
			return true;
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("values")){
			sender.sendMessage(themeValues.translate(
					new String[]{"§f§m----------------------------------------------------",
							"§1§9Theme Values", "", 
							"§7Main: §b" + themeValues.getMainColor(),
							"§7Secondary: §f" + themeValues.getSecondaryColor(), 
							"§7Title: §1§9" + themeValues.getTitleColor(),
							"§7Spigot Name: §b" + themeValues.getSpigotName(), 
							"§f§m----------------------------------------------------"
							}));
			return true;
		}
		// Only args[1] is stored, so a value typed with spaces keeps just its first word. A first
		// word of "help" shows help whatever follows.
		if(args.length >= 2 && !args[0].equalsIgnoreCase("help")){
			switch(args[0].toLowerCase()){
				case "setmain" : {
					// The text is stored as typed, with no check that it is a valid color.
					themeValues.setMainColor(args[1]);
					break;
				}
				case "setsecondary" : {
					themeValues.setSecondaryColor(args[1]);
					break;
				}
				case "settitle" : {
					themeValues.setTitleColor(args[1]);
					break;
				}
				case "setspigotname" : {
					themeValues.setSpigotName(args[1]);
					break;
				}
				default : {
					sender.sendMessage(help);
					return true;

				}
			}
			// Saving happens only after a setter ran, because an unknown subcommand returns from
			// the default case first.
			LightSpigot.INSTANCE.getConfig().saveValues();
			sender.sendMessage(ChatColor.GREEN + "Successfully set value.");
			return true;
		}
		sender.sendMessage(help);
		return true;
	}
}
