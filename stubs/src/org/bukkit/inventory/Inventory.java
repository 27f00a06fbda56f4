// A stand-in for the server's API.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();

    String getName();

    String getTitle();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();
}
