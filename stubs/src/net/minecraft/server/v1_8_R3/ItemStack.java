// A stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

public final class ItemStack {
    public final org.bukkit.inventory.ItemStack stack;

    public ItemStack(org.bukkit.inventory.ItemStack stack) { this.stack = stack; }
}
