// Stand-in for the Bukkit API, written from the calls that the FakeStaff plugins make.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Whoever sends a command: a player or the console. It keeps and prints each message it is sent.
 */
public class CommandSender {
    private final String name;
    /** Every message sent to it, in order. */
    public final List<String> received = new ArrayList<>();
    /** The permissions it was given; none unless given. */
    public final Set<String> permissions = new HashSet<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
