// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.IInventory;
import net.minecraft.server.v1_8_R3.ItemStack;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftHumanEntity;
import org.bukkit.inventory.InventoryHolder;

public class CraftInventoryCustom extends CraftInventory {
    /**
     * The owner is dropped; the server's inventory keeps it as its holder.
     */
    public CraftInventoryCustom(InventoryHolder owner, int size, String title) { super(new MinecraftInventory(size, title)); }

    static class MinecraftInventory implements IInventory {
        private final ItemStack[] items;
        private final String title;
        final List<CraftHumanEntity> viewers = new ArrayList<CraftHumanEntity>();

        MinecraftInventory(int size, String title) { items = new ItemStack[size]; this.title = title; }

        public int getSize() { return items.length; }

        public String getName() { return title; }

        public ItemStack getItem(int index) { return items[index]; }

        public void setItem(int index, ItemStack item) { items[index] = item; }

        public void onOpen(CraftHumanEntity who) { viewers.add(who); }

        public void onClose(CraftHumanEntity who) { viewers.remove(who); }
    }
}
