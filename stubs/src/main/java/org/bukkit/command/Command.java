// Stand-in for the Bukkit API, written from the calls that the FakeStaff plugins make.
package org.bukkit.command;

/**
 * A command that a plugin declares in its plugin.yml.
 */
public class Command {
    private final String usage;

    public Command(String usage) {
        this.usage = usage;
    }

    /** The usage text from plugin.yml, with "<command>" where the label goes. */
    public String getUsage() {
        return usage;
    }
}
