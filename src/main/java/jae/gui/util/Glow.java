package jae.gui.util;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * An enchantment that does nothing but make an item glow. It is never registered, as a running
 * server refuses new enchantments from a plugin; the item accepts it all the same.
 */
public class Glow extends Enchantment {
    private static Glow glow; //The one shared Glow, made on the first call to getGlow

    private Glow(int id) {
        super(id);
    }

    /**
     * Returns the shared Glow
     * @return The Glow enchantment
     */
    public static Glow getGlow() {
        // 120 is past the last id that the game's own enchantments use (70).
        if (glow == null) glow = new Glow(120);
        return glow;
    }

    @Override
    public String getName() {
        return "Glow";
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public int getStartLevel() {
        return 1;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return EnchantmentTarget.ALL;
    }

    @Override
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    @Override
    public boolean canEnchantItem(ItemStack item) {
        return true;
    }
}
