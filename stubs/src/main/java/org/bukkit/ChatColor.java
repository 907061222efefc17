// Stand-in for the Bukkit API, written from the calls that the FakeStaff plugins make.
package org.bukkit;

/**
 * The chat colours and formats that the plugins use; each prints as the section sign and its code.
 */
public enum ChatColor {
    GOLD('6'), RED('c'), YELLOW('e'), GRAY('7'), GREEN('a'), BOLD('l'), ITALIC('o');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
