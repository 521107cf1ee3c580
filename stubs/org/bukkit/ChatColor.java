// Stand-in for the Bukkit API's ChatColor (the host is not rebuilt): only the colours the project uses.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), RED('c'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
