// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer extends CraftInventoryCustom implements PlayerInventory {
    public CraftInventoryPlayer() { super(null, 36, "Inventory"); }
}
