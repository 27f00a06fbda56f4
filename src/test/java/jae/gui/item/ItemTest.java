/*
 * Checks that Item keeps the title, lore and amount it is given, with an amount of 0 raised to 1,
 * keeps the lore of a stack it is built from, and makes a head owned by a given name. It also
 * checks that a clone is equal and keeps the title, that getHandle gives a snapshot later changes
 * don't reach, and that addGlow sets the shared Glow to level 1.
 */
package jae.gui.item;

import static org.junit.Assert.*;

import jae.gui.util.Glow;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

public class ItemTest {
    @Test
    public void itemsKeepTitleLoreAndAmount() {
        Item item = new Item(Material.DIAMOND, "Gem", new String[] {"a", "b"}, 0, true);
        assertEquals(1, item.getAmount());
        assertEquals("Gem", item.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("a", "b"), item.getItemMeta().getLore());

        ItemStack source = new ItemStack(Material.PAPER, 1, (short) 0);
        ItemMeta meta = source.getItemMeta();
        meta.setLore(Arrays.asList("kept"));
        source.setItemMeta(meta);
        // Built from another stack, the Item keeps that stack's lore under a new title.
        assertEquals(Arrays.asList("kept"), new Item(source, "Note", 2, true).getItemMeta().getLore());

        Item head = new Item("Steve", "Head", new String[0], 1, true);
        assertEquals("Steve", ((SkullMeta) head.getItemMeta()).getOwner());
        assertEquals(3, head.getDurability());

        Item clone = item.clone();
        assertEquals(item, clone);
        assertEquals("Gem", clone.getTitle());

        net.minecraft.server.v1_8_R3.ItemStack handle = item.getHandle();
        item.setLore(new String[] {"changed"});
        // The handle was copied before setLore, so it still matches the clone and not the changed
        // item.
        assertNotEquals(item, CraftItemStack.asBukkitCopy(handle));
        assertEquals(clone, CraftItemStack.asBukkitCopy(handle));
    }

    @Test
    public void addGlowPutsGlowAtLevelOne() {
        // A skull material is covered as well as a plain one.
        for (Material material : new Material[] {Material.STONE, Material.SKULL_ITEM}) {
            Item item = new Item(material, "Shiny", 1, true);
            item.addGlow();
            assertEquals(1, item.getEnchantmentLevel(Glow.getGlow()));
        }
    }
}
