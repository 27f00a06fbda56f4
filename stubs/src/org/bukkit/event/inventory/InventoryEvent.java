// A stand-in for the server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;

public abstract class InventoryEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    protected final HumanEntity who;
    private final Inventory inventory;

    /**
     * Bukkit's constructor takes an InventoryView instead of a player and inventory.
     */
    protected InventoryEvent(HumanEntity who, Inventory inventory) { this.who = who; this.inventory = inventory; }

    public Inventory getInventory() { return inventory; }

    public HandlerList getHandlers() { return handlers; }
}
