// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.event;

import net.minecraft.server.v1_8_R3.EntityHuman;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class CraftEventFactory {
    /**
     * Unlike the server, never calls onClose on the inventory.
     */
    public static void handleInventoryCloseEvent(EntityHuman human) { Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(human.getBukkitEntity(), human.activeContainer.view.getTopInventory())); }
}
