// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.IInventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
    protected final IInventory inventory;

    public CraftInventory(IInventory inventory) { this.inventory = inventory; }

    public IInventory getInventory() { return inventory; }

    public int getSize() { return inventory.getSize(); }

    public String getName() { return inventory.getName(); }

    public String getTitle() { return inventory.getName(); }

    /**
     * Gives a copy, unlike the server's mirror, so changing it leaves the slot as it was.
     */
    public ItemStack getItem(int index) { return CraftItemStack.asBukkitCopy(inventory.getItem(index)); }

    public void setItem(int index, ItemStack item) { inventory.setItem(index, CraftItemStack.asNMSCopy(item)); }

    public void clear() { for (int i = 0; i < getSize(); i++) setItem(i, null); }
}
