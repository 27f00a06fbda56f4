// A stand-in for the server's API.
package org.bukkit;

/**
 * Only four materials, unlike Bukkit's full list.
 */
public enum Material {
    STONE(1), DIAMOND(264), PAPER(339), SKULL_ITEM(397);

    private final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }

    public static Material getMaterial(int id) { for (Material m : values()) if (m.id == id) return m; return null; }
}
