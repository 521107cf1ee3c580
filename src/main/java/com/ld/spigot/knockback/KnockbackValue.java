/*
 * A holder whose value is replaced in place by loading and editing; because value is an Object,
 * this class does not tie it to type.
 */
package com.ld.spigot.knockback;

/**
 * One knockback setting: its id (the key in the profile file and the field typed in /kb edit), the
 * name shown by /kb view, its type and its current value.
 */
public class KnockbackValue {
    public final String id;
    public final String name;
    public final Class<?> type;
    public Object value;

    public KnockbackValue(String id, String name, Class<?> type, Object value) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
