/*
 * Checks the ping and slot commands against the pings ServerTest gives its players (Steve 42, Alex
 * 120) and against Bukkit's max player count.
 */
package com.ld.spigot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.junit.Test;

public class PingAndSlotsTest extends ServerTest {
    @Test
    public void pingAnswersOwnOtherAndUnknownPlayer() throws Exception {
        assertTrue(run("Alex: ping").contains("[Alex] §bYour ping: §f120ms."));
        // ms reaches the ping command, and the lower-case name still finds Steve.
        assertTrue(run("ms steve").contains("§bSteve's ping: §f42ms."));
        assertTrue(run("ping Bob").contains("§fBob cannot be found."));
        assertTrue(run("ping").contains("Usage: /ping <player>"));
    }

    @Test
    public void setSlotsChangesMaxPlayers() throws Exception {
        assertTrue(run("setslots 50").contains("§9Set max slots to §b 50§9."));
        assertEquals(50, Bukkit.getMaxPlayers());
    }

    @Test
    public void setSlotsRefusesBadNumberAndSenderWithoutPermission() throws Exception {
        // Sets 50 first so the last check proves the refused calls left it unchanged.
        run("slots 50");
        assertTrue(run("slots abc").contains("Invalid number"));
        assertTrue(run("Alex: setslots 5").contains("[Alex] §c"));
        assertEquals(50, Bukkit.getMaxPlayers());
    }
}
