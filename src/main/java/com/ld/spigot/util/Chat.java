/*
 * Joins the parts with String.join, which throws on a null array or separator.
 */
package com.ld.spigot.util;

public class Chat {
    /**
     * The parts joined by the separator; "" for no parts.
     */
    public static String compile(String[] parts, String separator) {
        return String.join(separator, parts);
    }
}
