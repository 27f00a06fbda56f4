// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.Container;
import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.event.CraftEventFactory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class CraftHumanEntity implements HumanEntity {
    private final String name;
    private final PlayerInventory inventory = new CraftInventoryPlayer();
    protected final EntityPlayer entity = new EntityPlayer(this);

    public CraftHumanEntity(String name) { this.name = name; }

    public String getName() { return name; }

    public PlayerInventory getInventory() { return inventory; }

    public InventoryView openInventory(Inventory inv) {
        closeInventory();
        InventoryOpenEvent open = new InventoryOpenEvent(this, inv);
        Bukkit.getServer().getPluginManager().callEvent(open);
        if (open.isCancelled()) return null;
        entity.activeContainer = new Container(inv) { };
        ((CraftInventory) inv).getInventory().onOpen(this);
        return entity.activeContainer.view;
    }

    public void closeInventory() {
        // Only fires the event and goes back to the default container; the server also tells the
        // client to close.
        if (entity.activeContainer != entity.defaultContainer) { CraftEventFactory.handleInventoryCloseEvent(entity); entity.m(); }
    }
}
