// Stand-in for the Bukkit server, written from the calls that the FakeStaff plugins make.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * The server with its online players.
 */
public class Server {
    /** The online players by name. */
    public final Map<String, Player> players = new LinkedHashMap<>();

    /** The online player of that name, or null when none matches. */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /** Sends the message to every online player. */
    public void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
    }
}
