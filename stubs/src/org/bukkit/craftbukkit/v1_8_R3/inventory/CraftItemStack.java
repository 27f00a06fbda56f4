// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack extends ItemStack {
    private CraftItemStack() { super(0, 0, (short) 0); }

    /**
     * The NMS stack here only wraps a Bukkit copy.
     */
    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack stack) { return stack == null ? null : new net.minecraft.server.v1_8_R3.ItemStack(new ItemStack(stack)); }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack stack) { return stack == null ? null : new ItemStack(stack.stack); }
}
