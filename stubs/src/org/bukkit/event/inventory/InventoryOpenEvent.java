// A stand-in for the server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.Inventory;

/**
 * Shares InventoryEvent's handler list, while Bukkit gives this event its own.
 */
public class InventoryOpenEvent extends InventoryEvent implements Cancellable {
    private boolean cancelled;

    public InventoryOpenEvent(HumanEntity player, Inventory inventory) { super(player, inventory); }

    public HumanEntity getPlayer() { return who; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
