// A stand-in for the server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

/**
 * Shares InventoryEvent's handler list, unlike Bukkit.
 */
public class InventoryCloseEvent extends InventoryEvent {
    public InventoryCloseEvent(HumanEntity player, Inventory inventory) { super(player, inventory); }

    public HumanEntity getPlayer() { return who; }
}
