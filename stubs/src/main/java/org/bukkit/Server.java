// Stand-in for the Bukkit server, written from the calls that the FakeStaff plugins make.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The host's part: loads the plugin named by the plugin.yml on the classpath, enables it, puts
 * players online, hands it the commands that they and the console send, and disables it.
 */
public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    public final CommandSender console = new CommandSender("console");
    public final JavaPlugin plugin;
    private final Map<String, Command> commands = new LinkedHashMap<>();

    /** Loads and enables the plugin, with its data folder in pluginsFolder, and the players online. */
    public Server(File pluginsFolder, String... playerNames) throws Exception {
        PluginDescriptionFile description =
                new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        description.getCommands().forEach((name, keys) -> commands.put(name, new Command((String) keys.get("usage"))));
        for (String name : playerNames) {
            players.put(name, new Player(name, this));
        }
        Bukkit.setServer(this);
        plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    /** The online player of that name, or null when none matches. */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /** Sends the message to every online player. */
    public void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
    }

    /**
     * Runs a line "<sender> /<command> [args...]", the sender being an online player's name or
     * "console". When the plugin's onCommand returns false, the sender gets the command's usage.
     */
    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
        if (sender == null || words.length < 2) {
            System.err.println("Not a line from an online player or the console: " + line);
            return;
        }
        String label = words[1].replaceFirst("^/", "");
        Command command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
        } else if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", label));
        }
    }

    public void shutdown() {
        plugin.onDisable();
    }

    /** Starts with the players named in args online, runs each line of standard input, then stops. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), args);
        new BufferedReader(new InputStreamReader(System.in)).lines()
                .filter(line -> !line.isBlank()).forEach(server::dispatch);
        server.shutdown();
    }
}
