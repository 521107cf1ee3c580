// Stand-in for the Bukkit API's ChatColor (the host is not rebuilt): only the colours and members the project uses.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), RED('c'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The text with each altChar that comes before a colour or format code turned into a section sign. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        // Leaves an upper-case code as it is; Bukkit lower-cases it.
        return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
