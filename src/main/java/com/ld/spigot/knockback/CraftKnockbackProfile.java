/*
 * Pairs a profile name with its own list of eight KnockbackValue holders, built fresh for every
 * instance so that editing one profile never changes another; save writes each value's current
 * object under its id, which KnockbackModule reads back.
 */
package com.ld.spigot.knockback;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A named set of knockback values, starting at vanilla 1.8 knockback and kept in
 * Knockback/&lt;name&gt;.yml.
 */
public class CraftKnockbackProfile {
    public final String name;
    /**
     * Arrays.asList makes the list fixed-size: entries can be replaced but not added or removed.
     * Tests index by this order, with hit-delay at 6.
     */
    public final List<KnockbackValue> values = Arrays.asList(
            new KnockbackValue("friction", "Friction", Double.class, 2.0),
            new KnockbackValue("horizontal", "Horizontal", Double.class, 0.4),
            new KnockbackValue("vertical", "Vertical", Double.class, 0.4),
            new KnockbackValue("vertical-limit", "Vertical limit", Double.class, 0.4),
            new KnockbackValue("extra-horizontal", "Extra horizontal", Double.class, 0.5),
            new KnockbackValue("extra-vertical", "Extra vertical", Double.class, 0.1),
            new KnockbackValue("hit-delay", "Hit delay", Integer.class, 20),
            new KnockbackValue("stop-sprint", "Stop sprint", Boolean.class, true));

    public CraftKnockbackProfile(String name) {
        this.name = name;
    }

    /**
     * Writes every value under its id; a failure is printed, not thrown.
     */
    public void save() {
        YamlConfiguration yaml = new YamlConfiguration();
        for (KnockbackValue value : values) {
            yaml.set(value.id, value.value);
        }
        File file = new File("Knockback", name + ".yml");
        // Creates the Knockback folder on the first save; when the folder already exists, the
        // false result is ignored.
        file.getParentFile().mkdirs();
        try {
            yaml.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
