/*
 * Implements /potion and its aliases, which shows or changes the four potion settings held by the
 * config's PotionHandler. The values subcommand reads current settings through PotionHandler's
 * static getters. A set subcommand followed by a number parses it as a float, applies it through
 * the potionValues instance, and then saves all config values. Any other input prints the help
 * block.
 */
package com.ld.spigot.command;

import com.ld.spigot.LightSpigot;
import com.ld.spigot.handler.PotionHandler;
import com.ld.spigot.theme.ThemeValues;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class PotionCommand extends Command {

	ThemeValues themeValues = LightSpigot.INSTANCE.getConfig().getThemeValues();
	public PotionCommand() {
		super("potion", "Spigot's potion command", ChatColor.RED + "/pots help", Arrays.asList("pots", "potions", "setpots", "setpotions", "setpotion"));
	}

	/**
	 * Built and translated once per command instance; the same array is sent for every help reply.
	 */
	private final String[] help = 
		LightSpigot.INSTANCE.getConfig().getThemeValues().translate(
				new String[]{"§f§m----------------------------------------------------", 
						"§1§9§lPotions Help", "", "§b/pots values", 
						"§b/pots setspeed <speed>", 
						"§b/pots setdistance <distance>",
						"§b/pots setoffy <offy>", 
						"§b/pots setregenhealth <Regen health per tick>", 
						"§f§m----------------------------------------------------"});
	
	private final PotionHandler potionValues = LightSpigot.INSTANCE.getConfig().getPotionHandler();
	
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// Permission is checked by hand rather than through setPermission, so this class sends its
		// own denial text.
		if(!sender.hasPermission("spigot.pots")){
			sender.sendMessage(ChatColor.RED + " Insufficient permissions.");
			return true;
		}
		// "values" must be the only argument; "/pots values x" falls through to the help block.
		if(args.length == 1 && args[0].equalsIgnoreCase("values")){
			sender.sendMessage(themeValues.translate(
					new String[]{"§f§m----------------------------------------------------",
							"§1§9§lPotion Values", "", 
							"§bSpeed: §7" + PotionHandler.getPotSpeed(),
							"§bDistance: §7" + PotionHandler.getPotDistance(), 
							"§bOffY: §7" + PotionHandler.getPotOffY(),
							"§bRegenHealth: §7" + PotionHandler.getRegenHealth(),
							"§f§m----------------------------------------------------"
							}));
			return true;
		}
		// A first word of "help" always shows help. The number is validated before the subcommand,
		// so "/pots foo abc" reports an invalid number, while "/pots foo 1" shows help.
		if(args.length >= 2 && !args[0].equalsIgnoreCase("help")){
			if(checkFloat(args[1]) == null){
				sender.sendMessage(ChatColor.RED + "Not a valid number.");
				return true;
			}
			switch(args[0].toLowerCase()){
				case "setspeed" : {
					// Parses the text again; the null check above means this cannot be null, so
					// unboxing to the setter's argument is safe from nulls.
					potionValues.setPotSpeed(checkFloat(args[1]));
					break;
				}
				case "setdistance" : {
					potionValues.setPotDistance(checkFloat(args[1]));
					break;
				}
				case "setoffy" : {
					potionValues.setPotOffY(checkFloat(args[1]));
					break;
				}
				case "setregenhealth" : {
					potionValues.setRegenHealth(checkFloat(args[1]));
					break;
				}
				default : {
					sender.sendMessage(help);
					return true;

				}
			}
			// Reached only after one of the four setters ran, because the default case returns
			// early.
			LightSpigot.INSTANCE.getConfig().saveValues();
			sender.sendMessage(ChatColor.GREEN + "Successfully set value.");
			return true;
		}
		sender.sendMessage(help);
		return true;
	}
	/**
	 * Any parse failure returns null, the value that execute checks before calling a setter.
	 */
	private Float checkFloat(String toCheck){
		try {
			return Float.parseFloat(toCheck);
		} catch (Exception e){
			return null;
		}
	}
}
