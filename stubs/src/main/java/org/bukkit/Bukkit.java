// Stand-in for the Bukkit API, written from the calls that the FakeStaff plugins make.
package org.bukkit;

/**
 * Gives plugins the running server.
 */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
