// Stand-in for the Bukkit API's SimpleCommandMap (the host is not rebuilt): registers and dispatches commands.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap {
    private final Map<String, Command> knownCommands = new HashMap<String, Command>();

    public boolean register(String fallbackPrefix, Command command) {
        String name = command.getName().toLowerCase();
        // Overwrites here; Bukkit keeps whichever command first took the label.
        knownCommands.put(name, command);
        knownCommands.put(fallbackPrefix.toLowerCase() + ":" + name, command);
        for (String alias : command.getAliases()) {
            knownCommands.put(alias.toLowerCase(), command);
        }
        return true;
    }

    /** False for an unknown label; else runs the command with the words after the label. */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        Command command = knownCommands.get(label.toLowerCase());
        if (command == null) {
            return false;
        }
        // Keeps the label's case; Bukkit lower-cases it.
        command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
