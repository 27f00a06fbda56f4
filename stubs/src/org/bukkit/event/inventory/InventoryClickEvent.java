// A stand-in for the server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
    private final int rawSlot;
    private final ClickType click;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, Inventory top, int rawSlot, ClickType click) { super(who, top); this.rawSlot = rawSlot; this.click = click; }

    public HumanEntity getWhoClicked() { return who; }

    public int getRawSlot() { return rawSlot; }

    public ClickType getClick() { return click; }

    public boolean isCancelled() { return cancelled; }

    /**
     * A plain flag here; Bukkit turns it into a DENY or ALLOW result.
     */
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
