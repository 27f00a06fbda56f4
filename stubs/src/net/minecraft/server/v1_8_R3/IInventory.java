// A stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftHumanEntity;

/**
 * Only six of the server interface's methods.
 */
public interface IInventory {
    int getSize();

    String getName();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void onOpen(CraftHumanEntity who);

    void onClose(CraftHumanEntity who);
}
