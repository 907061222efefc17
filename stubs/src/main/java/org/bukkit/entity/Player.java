// Stand-in for the Bukkit API, written from the calls that the FakeStaff plugins make.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/**
 * An online player.
 */
public class Player extends CommandSender {
    private final Server server;

    public Player(String name, Server server) {
        super(name);
        this.server = server;
    }

    public String getDisplayName() {
        return getName();
    }

    public Server getServer() {
        return server;
    }
}
