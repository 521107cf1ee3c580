/*
 * Holds the one process-wide instance the server starts: start builds a Config from config.yml in
 * the working directory, has KnockbackModule reload the profile files, then registers five
 * commands. getConfig returns null until start has run.
 */
package com.ld.spigot;

import com.ld.spigot.command.KnockbackCommand;
import com.ld.spigot.command.PingCommand;
import com.ld.spigot.command.PotionCommand;
import com.ld.spigot.command.SetSlotsCommand;
import com.ld.spigot.command.ThemeCommand;
import com.ld.spigot.config.Config;
import com.ld.spigot.knockback.KnockbackModule;

import java.io.File;

import org.bukkit.command.SimpleCommandMap;

/**
 * Starts the project: loads the config and the knockback profiles, then registers the commands.
 */
public class LightSpigot {
    public static final LightSpigot INSTANCE = new LightSpigot();

    private Config config;

    public Config getConfig() {
        return config;
    }

    /**
     * Called once by the server with its command map. The commands read the theme values when
     * they are built, so the config is loaded first.
     */
    public void start(SimpleCommandMap commandMap) {
        config = new Config(new File("config.yml"));
        // Clears and reloads every time start runs, so a second server started in the same process
        // sees only the Knockback folder as it is now.
        KnockbackModule.INSTANCE.load();
        // Each command can also be reached as spigot:<name>.
        commandMap.register("spigot", new KnockbackCommand());
        commandMap.register("spigot", new PingCommand());
        commandMap.register("spigot", new PotionCommand());
        commandMap.register("spigot", new SetSlotsCommand());
        commandMap.register("spigot", new ThemeCommand());
    }
}
