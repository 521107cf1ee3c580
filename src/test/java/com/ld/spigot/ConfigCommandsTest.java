/*
 * Checks the theme and potion commands end to end: a set value must reach config.yml, read back by
 * building a new Config, and a refused command must leave the value unset and no file written.
 */
package com.ld.spigot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ld.spigot.config.Config;
import com.ld.spigot.handler.PotionHandler;

import java.io.File;

import org.junit.Test;

public class ConfigCommandsTest extends ServerTest {
    @Test
    public void themeSetIsSavedAndReadBackAfterRestart() throws Exception {
        assertTrue(run("theme values").contains("Theme Values"));
        assertTrue(run("theme setmain &c").contains("Successfully set value."));
        assertEquals("&c", new Config(new File("config.yml")).getThemeValues().getMainColor());
        // The stored text is shown raw: &c is not turned into a colour.
        assertTrue(run("theme values").contains("§7Main: §b&c"));
    }

    @Test
    public void themeRefusesSenderWithoutPermission() throws Exception {
        assertTrue(run("Alex: theme setmain &c").contains("Insufficient permissions."));
        assertNull(LightSpigot.INSTANCE.getConfig().getThemeValues().getMainColor());
        assertFalse(new File("config.yml").exists());
    }

    @Test
    public void potionSetIsSavedAndReadBack() throws Exception {
        // Shows 0.0 because the missing file made getDouble give 0.
        assertTrue(run("pots values").contains("§bSpeed: §70.0"));
        assertTrue(run("potion setspeed 1.5").contains("Successfully set value."));
        // Zeroing first means the next check passes only if building a Config reads 1.5 back from
        // the file.
        PotionHandler.setPotSpeed(0);
        new Config(new File("config.yml"));
        assertEquals(1.5f, PotionHandler.getPotSpeed(), 0);
        assertTrue(run("pots values").contains("§bSpeed: §71.5"));
    }

    @Test
    public void potionRefusesBadNumberUnknownSetterAndSenderWithoutPermission() throws Exception {
        assertTrue(run("pots setspeed abc").contains("Not a valid number."));
        assertTrue(run("pots setfoo 2").contains("/pots setspeed <speed>"));
        assertTrue(run("Alex: pots setspeed 2").contains("Insufficient permissions."));
        // Still 0 even if an earlier test set 1.5, since each start reloads the missing config.yml
        // and resets the value.
        assertEquals(0f, PotionHandler.getPotSpeed(), 0);
        assertFalse(new File("config.yml").exists());
    }
}
