// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
    private String name;
    private List<String> lore;
    /**
     * A public map that callers change directly; Bukkit keeps its enchantments private.
     */
    public Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

    public String getDisplayName() { return name; }

    public void setDisplayName(String name) { this.name = name; }

    /**
     * An empty lore counts as lore here; Bukkit's hasLore is false for an empty list.
     */
    public boolean hasLore() { return lore != null; }

    public List<String> getLore() { return lore == null ? null : new ArrayList<String>(lore); }

    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<String>(lore); }

    @Override
    public CraftMetaItem clone() {
        try { CraftMetaItem copy = (CraftMetaItem) super.clone(); copy.setLore(lore); copy.enchants = new HashMap<Enchantment, Integer>(enchants); return copy; } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) return false;
        CraftMetaItem m = (CraftMetaItem) o;
        return Objects.equals(name, m.name) && Objects.equals(lore, m.lore) && enchants.equals(m.enchants);
    }

    @Override
    public int hashCode() { return Objects.hash(name, lore, enchants); }
}
