// Stand-in for the Minecraft server (the host is not rebuilt): a console server that puts the
// players named on its command line online in one world, starts the project, then runs each line
// typed on standard input as a command: "NAME: command" as that player, anything else as the console.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

import com.ld.spigot.LightSpigot;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CraftServer implements Server {
    private final World world = new World();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private int maxPlayers = 20;

    /** The console: every permission, messages printed as they are. */
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println(message);
        }

        public boolean hasPermission(String permission) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    /** Each argument is NAME:PING or NAME:PING:op. */
    public CraftServer(String... players) {
        for (String player : players) {
            String[] parts = player.split(":");
            boolean op = parts.length > 2 && parts[2].equalsIgnoreCase("op");
            world.getPlayers().add(new CraftPlayer(parts[0], Integer.parseInt(parts[1]), op, world));
        }
        Bukkit.setServer(this);
        LightSpigot.INSTANCE.start(commandMap);
    }

    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        CraftServer server = new CraftServer(args);
        System.out.println("Server started with " + server.world.getPlayers().size() + " player(s) online.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            server.runLine(line);
        }
    }

    /** Runs one typed line as a player ("NAME: command") or as the console. */
    public void runLine(String line) {
        int colon = line.indexOf(": ");
        CommandSender sender = colon > 0 ? getPlayer(line.substring(0, colon)) : null;
        if (sender == null) {
            sender = console;
        } else {
            line = line.substring(colon + 2);
        }
        if (!line.trim().isEmpty() && !commandMap.dispatch(sender, line)) {
            // Printed for any sender here; Spigot instead sends the sender its own unknown-command
            // message.
            System.out.println("Unknown command: " + line.trim().split(" ")[0]);
        }
    }

    @Override
    public Player getPlayer(String name) {
        for (Player player : world.getPlayers()) {
            // Only exact names match here; Bukkit's getPlayer also accepts a name prefix, picking
            // the closest online match.
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    @Override
    public int getMaxPlayers() {
        return maxPlayers;
    }
}
