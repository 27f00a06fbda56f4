// A stand-in for the server's API.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

/**
 * No equals, so enchantments compare by identity; Bukkit compares by id.
 */
public abstract class Enchantment {
    private final int id;

    public Enchantment(int id) { this.id = id; }

    public int getId() { return id; }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);
}
