/*
 * Implements the /knockback admin command (alias kb), which inspects and changes knockback
 * profiles held in the shared KnockbackModule.INSTANCE.profiles map, keyed by lower-cased name.
 * execute checks permission, then dispatches on the first argument to view, list, load, create,
 * delete or edit. Any other first word, or no arguments, falls through to the usage text built in
 * the constructor. Every reply is framed by separator lines, and every path returns true, so
 * Bukkit never adds its own usage message. A successful edit writes through profile.save(), load
 * records the profile name under knockback.defaultprofile in config, and delete also removes a
 * per-profile yml file.
 */
package com.ld.spigot.command;

import com.ld.spigot.LightSpigot;
import com.ld.spigot.knockback.CraftKnockbackProfile;
import com.ld.spigot.knockback.KnockbackModule;
import com.ld.spigot.knockback.KnockbackValue;
import com.ld.spigot.theme.ThemeValues;
import com.ld.spigot.util.Chat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class KnockbackCommand extends Command {
    /**
     * Read once when the command object is built; every reply except the fallback usage is passed
     * through its translate.
     */
    ThemeValues themeValues = LightSpigot.INSTANCE.getConfig().getThemeValues();
    public KnockbackCommand() {
        super("knockback");
        this.setAliases(Collections.singletonList("kb"));
        // Each usage line is translated on its own and then joined with newlines into one
        // usageMessage string, which the fallback at the end of execute sends in a single message.
        this.setUsage(StringUtils.join(LightSpigot.INSTANCE.getConfig().getThemeValues()
                .translate(
                        new String[]{
                                "§1§9 Knockback commands:",
                                "§b /kb list" + ChatColor.GRAY + " - §f List all profiles",
                                "§b /kb view <profile>" + ChatColor.GRAY + " - §f View a specific profile",
                                "§b /kb create <name>" + ChatColor.GRAY + " - §f Create new profile",
                                "§b /kb delete <name>" + ChatColor.GRAY + " - §f Delete a profile",
                                "§b /kb load <name>" + ChatColor.GRAY + " - §fLoad existing profile",
                                "§b /kb edit <profile> <variable> <value>" + ChatColor.GRAY + " - §fChange knockback values"
                        }), "\n"));
        // execute enforces this node through testPermission before looking at any arguments.
        this.setPermission("spigot.knockback");
    }

    public boolean execute(CommandSender sender, String alias, String[] args) {
        // On failure, Bukkit's testPermission sends its own denial message, so this returns true
        // without adding anything.
        if (!this.testPermission(sender)) {
            return true;
        }
        if (args.length > 0) {
            // Subcommands match case-insensitively; a name not listed here breaks out of the
            // switch and reaches the general usage at the bottom.
            switch (args[0].toLowerCase()) {
                case "view": {
                    if (args.length == 2) {
                        // Keys are stored lower-cased by create, so the argument is lower-cased
                        // too; "Default" and "default" find the same profile.
                        CraftKnockbackProfile profile = KnockbackModule.INSTANCE.profiles.get(args[1].toLowerCase());
                        if (profile != null) {
                            sender.sendMessage(themeValues.translate("§b-"));
                            sender.sendMessage(themeValues.translate("§bViewing profile §1§9" + profile.name + ChatColor.GRAY + ":"));
                            // Draws a tree. Every entry gets the branch glyph except the last,
                            // which gets the corner; with three values, only i = 2 satisfies i + 1
                            // == 3.
                            for (int i = 0; i < profile.values.size(); ++i) {
                                KnockbackValue value = profile.values.get(i);
                                sender.sendMessage(themeValues.translate("§f" + (((i + 1) == profile.values.size()) ? "  └ " : "  ├ ") + ChatColor.GRAY + value.name + ": §1§9" + value.value));
                            }
                            sender.sendMessage(themeValues.translate("§b-"));
                            return true;
                        }
                        sender.sendMessage(themeValues.translate("§b-"));
                        sender.sendMessage(themeValues.translate("§bInvalid profile: §1§9" + args[1].toLowerCase()));
                        sender.sendMessage(themeValues.translate("§b-"));
                        return true;
                    }
                    sender.sendMessage(themeValues.translate("§b-"));
                    sender.sendMessage(themeValues.translate("§b/knockback view §1§9<profile>"));
                    sender.sendMessage(themeValues.translate("§b-"));
                    return true;
                }
                case "list": {
                    sender.sendMessage(themeValues.translate("§b-"));
                    // Joins every key currently in the profiles map with a gray comma separator
                    // via Chat.compile; an empty map produces just the header text.
                    sender.sendMessage(themeValues.translate("§bKnockback profiles: §1§9" + Chat.compile(KnockbackModule.INSTANCE.profiles.keySet().toArray(new String[0]), ChatColor.GRAY + ", §1§9")));
                    sender.sendMessage(themeValues.translate("§b-"));
                    return true;
                }
                case "load": {
                    if (args.length == 2) {
                        CraftKnockbackProfile profile = KnockbackModule.INSTANCE.profiles.get(args[1].toLowerCase());
                        if (profile != null) {
                            // Live players are re-assigned only when a player runs the command,
                            // and only the players in that sender's own world; from the console,
                            // only the config default below changes.
                            if (sender instanceof Player) {
                                Player player = (Player) sender;
                                for (Player other : player.getWorld().getPlayers()) {
                                    CraftPlayer craftPlayer = (CraftPlayer) other;
                                    craftPlayer.getHandle().setKnockback(profile);
                                }
                            }
                            // Runs for console and player senders alike, storing the canonical
                            // profile.name rather than the typed argument.
                            LightSpigot.INSTANCE.getConfig().set("knockback.defaultprofile", profile.name);
                            sender.sendMessage(themeValues.translate("§b-"));
                            sender.sendMessage(themeValues.translate("§bUpdated knockback profile to §1§9" + profile.name));
                            sender.sendMessage(themeValues.translate("§b-"));
                            return true;
                        }
                        sender.sendMessage(themeValues.translate("§b-"));
                        sender.sendMessage(themeValues.translate("§bInvalid profile: §1§9" + args[1].toLowerCase()));
                        sender.sendMessage(themeValues.translate("§b-"));
                        return true;
                    }
                    sender.sendMessage(themeValues.translate("§b-"));
                    sender.sendMessage(themeValues.translate("§b/knockback §1§9load §f<profile>"));
                    sender.sendMessage(themeValues.translate("§b-"));
                    return true;
                }
                case "create": {
                    if (args.length == 2) {
                        // Duplicate checks use the lower-cased key, so "Combo" is rejected if
                        // "combo" exists. The new profile is also named in lower case.
                        if (!KnockbackModule.INSTANCE.profiles.containsKey(args[1].toLowerCase())) {
                            KnockbackModule.INSTANCE.profiles.put(args[1].toLowerCase(), new CraftKnockbackProfile(args[1].toLowerCase()));
                            sender.sendMessage(themeValues.translate("§b-"));
                            sender.sendMessage(themeValues.translate(
                                    "§bKnockback profile created §1§9" + args[1].toLowerCase() +
                                            ChatColor.GRAY + "."));
                            sender.sendMessage(themeValues.translate("§b-"));
                            return true;
                        }
                        sender.sendMessage(themeValues.translate("§b-"));
                        sender.sendMessage(themeValues.translate("§bKnockback profile already exists."));
                        sender.sendMessage(themeValues.translate("§b-"));
                        return true;
                    }
                    sender.sendMessage(themeValues.translate("§b-"));
                    sender.sendMessage(themeValues.translate("§b/knockback §1§9create §f<profile>"));
                    sender.sendMessage(themeValues.translate("§b-"));
                    return true;
                }
                case "delete": {
                    if (args.length == 2) {
                        // The default profile is protected whatever its letter case, and before
                        // any existence check.
                        if (!args[1].equalsIgnoreCase("default")) {
                            if (KnockbackModule.INSTANCE.profiles.containsKey(args[1].toLowerCase())) {
                                // The path is relative to the working directory, e.g.
                                // Knockback/combo.yml. The boolean from delete is not checked, so
                                // the map entry is removed even if no file existed.
                                new File("Knockback" + File.separator + args[1].toLowerCase() + ".yml").delete();
                                KnockbackModule.INSTANCE.profiles.remove(args[1].toLowerCase());
                                sender.sendMessage(themeValues.translate("§b-"));
                                sender.sendMessage(themeValues.translate("§bKnockback profile deleted §1§9" +
                                        args[1].toLowerCase() + ChatColor.GRAY + "."));
                                sender.sendMessage(themeValues.translate("§b-"));
                                return true;
                            }
                            sender.sendMessage(themeValues.translate("§b-"));
                            sender.sendMessage(themeValues.translate("§bKnockback profile doesn't exist."));
                            sender.sendMessage(themeValues.translate("§b-"));
                            return true;
                        }
                        sender.sendMessage(themeValues.translate("§b-"));
                        sender.sendMessage(themeValues.translate("§bCannot delete the default profile."));
                        sender.sendMessage(themeValues.translate("§b-"));
                        return true;
                    }
                    sender.sendMessage(themeValues.translate("§b-"));
                    sender.sendMessage(themeValues.translate("§b/knockback §1§9delete §f<profile>"));
                    sender.sendMessage(themeValues.translate("§b-"));
                    return true;
                }
                case "edit": {
                    // Argument counts decide the outcome. Two arguments list the fields, exactly
                    // four set a value, and three or more than four print the edit usage.
                    if (args.length >= 2) {
                        CraftKnockbackProfile profile = KnockbackModule.INSTANCE.profiles.get(args[1].toLowerCase());
                        if (profile != null) {
                            // Collects value ids rather than display names, because ids are what
                            // the match below compares against; the list feeds both "Available
                            // fields" replies.
                            ArrayList<String> fields = new ArrayList<String>();
                            for (KnockbackValue value : profile.values) {
                                fields.add(value.id);
                            }
                            if (args.length >= 3) {
                                if (args.length == 4) {
                                    for (KnockbackValue value : profile.values) {
                                        // The first value whose id equals the argument, ignoring
                                        // case, is used. The loop returns from inside, so later
                                        // values with the same id are never reached.
                                        if (value.id.equalsIgnoreCase(args[2])) {
                                            // Types are compared by Class identity, and the parsed
                                            // text is stored boxed into value.value.
                                            if (value.type == Integer.class) {
                                                try {
                                                    // "3" parses to 3, but "3.5" or "abc" throws and
                                                    // lands in the Invalid number reply, leaving the old
                                                    // value untouched.
                                                    value.value = Integer.parseInt(args[3]);
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    sender.sendMessage(themeValues.translate("§bSet profile §1§9" + profile.name +
                                                            ChatColor.GRAY + " field §1§9" + value.name + ChatColor.GRAY + " to §1§9" +
                                                            value.value + ChatColor.GRAY + "."));
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    // Saving happens only after a successful parse, so a
                                                    // rejected input never reaches disk.
                                                    profile.save();
                                                    return true;
                                                } catch (NumberFormatException e) {
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    sender.sendMessage(themeValues.translate("§bInvalid number."));
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    return true;
                                                }
                                            }
                                            else if (value.type == Double.class) {
                                                try {
                                                    // Accepts any text Double.parseDouble takes, e.g.
                                                    // "0.35" or "1e-1"; anything else goes to the catch
                                                    // below.
                                                    value.value = Double.parseDouble(args[3]);
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    sender.sendMessage(themeValues.translate("§bSet profile §1§9" + profile.name +
                                                            ChatColor.GRAY + " field §1§9" + value.name + ChatColor.GRAY + " to §1§9" +
                                                            value.value + ChatColor.GRAY + "."));
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    profile.save();
                                                    return true;
                                                } catch (NumberFormatException e) {
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    sender.sendMessage(themeValues.translate("§bInvalid number."));
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    return true;
                                                }
                                            }
                                            else if (value.type == Boolean.class) {
                                                try {
                                                    // Boolean.parseBoolean alone would turn any other
                                                    // word, such as "yes", into false. This check
                                                    // instead throws so that the shared catch rejects
                                                    // it.
                                                    if (!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) {
                                                        throw new NumberFormatException(args[3]);
                                                    }
                                                    value.value = Boolean.parseBoolean(args[3]);
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    sender.sendMessage(themeValues.translate("§bSet profile §1§9" + profile.name +
                                                            ChatColor.GRAY + " field §1§9" + value.name + ChatColor.GRAY + " to §1§9" +
                                                            value.value + ChatColor.GRAY + "."));
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    profile.save();
                                                    return true;
                                                } catch (NumberFormatException e) {
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    sender.sendMessage(themeValues.translate("§bInvalid number."));
                                                    sender.sendMessage(themeValues.translate("§b-"));
                                                    return true;
                                                }
                                            }
                                            else {
                                                // A matched field of any other type ends here with
                                                // no reply and no save.
                                                return true;
                                            }
                                        }
                                    }
                                    // Reached only when no value id matched the given field name,
                                    // so the reply lists the valid ids.
                                    sender.sendMessage(themeValues.translate("§b-"));
                                    sender.sendMessage(themeValues.translate(
                                            "§bAvailable fields: §1§9" +
                                                    Chat.compile(fields.toArray(new String[0]), ChatColor.GRAY + ", §1§9")
                                    ));
                                    sender.sendMessage(themeValues.translate("§b-"));
                                    return true;
                                }
                                sender.sendMessage(themeValues.translate("§b-"));
                                sender.sendMessage(themeValues.translate("§b/knockback edit §1§9<profile> §f<field> <value>"));
                                sender.sendMessage(themeValues.translate("§b-"));
                                return true;
                            }
                            sender.sendMessage(themeValues.translate("§b-"));
                            sender.sendMessage(themeValues.translate("§bAvailable fields: §1§9" +
                                    Chat.compile(fields.toArray(new String[0]), ChatColor.GRAY + ", §1§9")));
                            sender.sendMessage(themeValues.translate("§b-"));
                            return true;
                        }
                        // Shown when the profile name in an edit is not a key in the map.
                        sender.sendMessage(themeValues.translate("§b-"));
                        sender.sendMessage(themeValues.translate("§bInvalid profile: §1§9" +
                                args[1].toLowerCase() + ChatColor.GRAY + "."));
                        sender.sendMessage(themeValues.translate("§b-"));
                        return true;
                    }
                    sender.sendMessage(themeValues.translate("§b-"));
                    sender.sendMessage(themeValues.translate("§b/knockback edit §1§9<profile> §f<field> <value>"));
                    sender.sendMessage(themeValues.translate("§b-"));
                    return true;
                }
            }
        }
        // Fallback for no arguments or an unknown subcommand. The joined usage text is prefixed
        // with gray and is not passed through translate here.
        sender.sendMessage(themeValues.translate("§b-"));
        sender.sendMessage(ChatColor.GRAY + this.usageMessage);
        sender.sendMessage(themeValues.translate("§b-"));
        return true;
    }
}
