/*
 * Rebuilds the profile map from the Knockback folder on every load, so afterwards it holds exactly
 * the profiles on disk plus a default.
 */
package com.ld.spigot.knockback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The loaded knockback profiles, keyed by lower-cased name.
 */
public class KnockbackModule {
    public static final KnockbackModule INSTANCE = new KnockbackModule();

    public final Map<String, CraftKnockbackProfile> profiles = new HashMap<String, CraftKnockbackProfile>();

    /**
     * One profile per Knockback/*.yml, each value read back under its id (its default when the key
     * is missing), then a "default" profile when none was loaded.
     */
    public void load() {
        profiles.clear();
        // listFiles returns null when the folder is missing, which leaves the map with only the
        // default.
        File[] files = new File("Knockback").listFiles((dir, fileName) -> fileName.endsWith(".yml"));
        if (files != null) {
            for (File file : files) {
                // Drops the four-character .yml suffix and lower-cases, so Foo.yml becomes foo and
                // names that differ only in case share one key.
                String name = file.getName().substring(0, file.getName().length() - 4).toLowerCase();
                CraftKnockbackProfile profile = new CraftKnockbackProfile(name);
                YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
                for (KnockbackValue value : profile.values) {
                    Object read = yaml.get(value.id);
                    if (read != null) {
                        value.value = read;
                    }
                }
                profiles.put(name, profile);
            }
        }
        // An existing default.yml is kept; otherwise the vanilla default lives only in memory.
        profiles.putIfAbsent("default", new CraftKnockbackProfile("default"));
    }
}
