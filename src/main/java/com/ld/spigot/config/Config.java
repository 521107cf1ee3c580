/*
 * Reads config.yml once when constructed, copying the theme strings into its own ThemeValues and
 * the potion numbers into PotionHandler's static fields; saveValues copies both back and writes
 * the whole file. Because the potion fields are static, building any Config overwrites them for
 * the whole process.
 */
package com.ld.spigot.config;

import com.ld.spigot.handler.PotionHandler;
import com.ld.spigot.theme.ThemeValues;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The server's config.yml: theme values and potion settings, read when it is created and written
 * by saveValues together with anything else that was set.
 */
public class Config extends YamlConfiguration {
    private final File file;
    private final ThemeValues themeValues = new ThemeValues();
    private final PotionHandler potionHandler = new PotionHandler();

    public Config(File file) {
        this.file = file;
        load(file);
        // A missing key gives null, which the theme test relies on before anything is saved.
        themeValues.setMainColor(getString("theme.main"));
        themeValues.setSecondaryColor(getString("theme.secondary"));
        themeValues.setTitleColor(getString("theme.title"));
        themeValues.setSpigotName(getString("theme.spigot-name"));
        // getDouble gives 0 for a missing or non-numeric key, so an absent file resets all four
        // potion values to 0.
        PotionHandler.setPotSpeed((float) getDouble("potions.speed"));
        PotionHandler.setPotDistance((float) getDouble("potions.distance"));
        PotionHandler.setPotOffY((float) getDouble("potions.offy"));
        PotionHandler.setRegenHealth((float) getDouble("potions.regen-health"));
    }

    public ThemeValues getThemeValues() {
        return themeValues;
    }

    public PotionHandler getPotionHandler() {
        return potionHandler;
    }

    /**
     * Other keys already set, such as knockback.defaultprofile, are written too.
     */
    public void saveValues() {
        set("theme.main", themeValues.getMainColor());
        set("theme.secondary", themeValues.getSecondaryColor());
        set("theme.title", themeValues.getTitleColor());
        set("theme.spigot-name", themeValues.getSpigotName());
        set("potions.speed", PotionHandler.getPotSpeed());
        set("potions.distance", PotionHandler.getPotDistance());
        set("potions.offy", PotionHandler.getPotOffY());
        set("potions.regen-health", PotionHandler.getRegenHealth());
        try {
            save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
