// A stand-in for the server's API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaSkull;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private final int type;
    private int amount;
    private final short damage;
    private CraftMetaItem meta;

    /**
     * Every stack gets meta here, air included, and only skull items get skull meta; Bukkit's
     * getItemMeta gives null for air.
     */
    public ItemStack(int type, int amount, short damage) { this.type = type; this.amount = amount; this.damage = damage; meta = type == Material.SKULL_ITEM.getId() ? new CraftMetaSkull() : new CraftMetaItem(); }

    public ItemStack(Material type, int amount, short damage) { this(type.getId(), amount, damage); }

    public ItemStack(ItemStack stack) { this(stack.type, stack.amount, stack.damage); meta = stack.meta.clone(); }

    public Material getType() { return Material.getMaterial(type); }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public short getDurability() { return damage; }

    public ItemMeta getItemMeta() { return meta.clone(); }

    /**
     * Always succeeds here, while Bukkit returns false for meta that does not fit the material.
     */
    public boolean setItemMeta(ItemMeta itemMeta) { meta = ((CraftMetaItem) itemMeta).clone(); return true; }

    public void addEnchantment(Enchantment e, int level) {
        if (level < e.getStartLevel() || level > e.getMaxLevel() || !e.canEnchantItem(this)) throw new IllegalArgumentException("Cannot add " + e.getName() + " at level " + level);
        meta.enchants.put(e, level);
    }

    public int getEnchantmentLevel(Enchantment e) { Integer level = meta.enchants.get(e); return level == null ? 0 : level; }

    @Override
    public ItemStack clone() {
        try { ItemStack copy = (ItemStack) super.clone(); copy.meta = meta.clone(); return copy; } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemStack)) return false;
        ItemStack s = (ItemStack) o;
        return type == s.type && damage == s.damage && amount == s.amount && meta.equals(s.meta);
    }

    @Override
    public int hashCode() { return (type * 31 + damage) * 31 + amount; }
}
