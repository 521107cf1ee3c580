/*
 * Each test gets a new CraftServer whose constructor runs LightSpigot.start, so config.yml and the
 * Knockback folder are removed first; run sends one line through runLine and returns only what
 * that line printed.
 */
package com.ld.spigot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the server as its main does, with the operator Steve and the player Alex online, in a
 * working directory with no config.yml and no Knockback folder.
 */
public abstract class ServerTest {
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected CraftServer server;

    @Before
    public void startServer() throws Exception {
        delete(new File("config.yml"));
        delete(new File("Knockback"));
        server = new CraftServer("Steve:42:op", "Alex:120");
        // Redirected after the server is built, so the captured text holds only command output;
        // restoreOutput puts the real stream back.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    /** Runs a line as if typed on the server's input and returns what it printed. */
    protected String run(String line) throws Exception {
        printed.reset();
        server.runLine(line);
        // Decoded as UTF-8 to match the PrintStream, so § survives.
        return printed.toString("UTF-8");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
