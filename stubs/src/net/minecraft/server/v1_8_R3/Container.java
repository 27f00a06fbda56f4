// A stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class Container {
    public final InventoryView view;

    /**
     * This view knows only its top inventory.
     */
    protected Container(final Inventory top) { view = new InventoryView() { public Inventory getTopInventory() { return top; } }; }
}
