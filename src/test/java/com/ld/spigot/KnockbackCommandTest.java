/*
 * Drives the knockback command on a fresh server with no Knockback folder, checking its replies,
 * the profile map, the profile files and the players' profiles. Edits are rechecked after
 * KnockbackModule.load, so they must be on disk.
 */
package com.ld.spigot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ld.spigot.knockback.CraftKnockbackProfile;
import com.ld.spigot.knockback.KnockbackModule;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class KnockbackCommandTest extends ServerTest {
    /**
     * Reads by list position, which follows CraftKnockbackProfile's order: 0 friction, 1
     * horizontal, 6 hit-delay, 7 stop-sprint.
     */
    private Object value(String profile, int index) {
        return KnockbackModule.INSTANCE.profiles.get(profile).values.get(index).value;
    }

    @Test
    public void listViewAndUsage() throws Exception {
        // Only default exists, as the folder was deleted before the server started.
        assertTrue(run("kb list").contains("Knockback profiles: §1§9default"));
        String view = run("knockback view Default");
        // Eight values print seven ├ lines and a final └ one; seven separators split the text into
        // eight pieces, and 8 - 1 = 7.
        assertEquals(7, view.split("  ├ ").length - 1);
        assertTrue(view.contains("  └ §7Stop sprint: §1§9true"));
        assertTrue(run("kb view nope").contains("Invalid profile: §1§9nope"));
        assertTrue(run("kb view").contains("/knockback view"));
        assertTrue(run("kb foo").contains("/kb edit <profile> <variable> <value>"));
        assertTrue(run("Alex: kb list").contains("[Alex] §c"));
    }

    @Test
    public void createAndDelete() throws Exception {
        // Names are lower-cased, so Foo is stored as foo and FOO counts as a duplicate.
        assertTrue(run("kb create Foo").contains("Knockback profile created §1§9foo"));
        assertTrue(run("kb create FOO").contains("already exists"));
        run("kb edit foo hit-delay 3");
        assertTrue(new File("Knockback/foo.yml").exists());
        assertTrue(run("kb delete Foo").contains("Knockback profile deleted"));
        assertFalse(KnockbackModule.INSTANCE.profiles.containsKey("foo"));
        assertFalse(new File("Knockback/foo.yml").exists());
        assertTrue(run("kb delete Default").contains("Cannot delete the default profile."));
        assertTrue(run("kb delete nope").contains("doesn't exist"));
    }

    @Test
    public void loadSetsDefaultProfileAndPlayersInSendersWorld() throws Exception {
        run("kb create foo");
        run("kb load foo");
        assertEquals("foo", LightSpigot.INSTANCE.getConfig().getString("knockback.defaultprofile"));
        // Steve, an operator in the same world as Alex, loads default; assertSame then checks that
        // both players hold the very object in the map, not a copy.
        run("Steve: kb load default");
        CraftKnockbackProfile profile = KnockbackModule.INSTANCE.profiles.get("default");
        assertEquals("default", LightSpigot.INSTANCE.getConfig().getString("knockback.defaultprofile"));
        assertSame(profile, ((CraftPlayer) Bukkit.getPlayer("Alex")).getHandle().getKnockback());
        assertSame(profile, ((CraftPlayer) Bukkit.getPlayer("Steve")).getHandle().getKnockback());
        assertTrue(run("kb load nope").contains("Invalid profile"));
    }

    @Test
    public void editSetsEachTypeAndIsReadBackAfterRestart() throws Exception {
        run("kb create foo");
        assertTrue(run("kb edit foo hit-delay 3").contains("Hit delay§7 to §1§93"));
        run("kb edit foo horizontal 0.9");
        run("kb edit foo STOP-SPRINT false");
        KnockbackModule.INSTANCE.load();
        // assertEquals(Object, Object) boxes 3 as Integer, so the reloaded value must be an
        // Integer, not a Long or Double.
        assertEquals(3, value("foo", 6));
        assertEquals(0.9, value("foo", 1));
        assertEquals(false, value("foo", 7));
        assertEquals(2.0, value("foo", 0));
    }

    @Test
    public void editRefusesBadNumberAndListsFields() throws Exception {
        assertTrue(run("kb edit default horizontal x").contains("Invalid number."));
        // hit-delay is an Integer value, so 1.5 is refused just like a non-number.
        assertTrue(run("kb edit default hit-delay 1.5").contains("Invalid number."));
        assertEquals(0.4, value("default", 1));
        // Refused edits write nothing, and the in-memory default has no file of its own.
        assertFalse(new File("Knockback/default.yml").exists());
        assertTrue(run("kb edit default").contains("Available fields: §1§9friction"));
        assertTrue(run("kb edit default nope 1").contains("§7, §1§9stop-sprint"));
        assertTrue(run("kb edit default horizontal").contains("/knockback edit"));
        assertTrue(run("kb edit nope").contains("Invalid profile"));
    }
}
