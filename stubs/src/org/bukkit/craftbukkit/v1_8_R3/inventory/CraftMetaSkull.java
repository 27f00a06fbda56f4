// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Objects;

import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {
    private String owner;

    public String getOwner() { return owner; }

    /**
     * Always true here; Bukkit refuses owner names over sixteen characters.
     */
    public boolean setOwner(String owner) { this.owner = owner; return true; }

    @Override
    public CraftMetaSkull clone() { return (CraftMetaSkull) super.clone(); }

    @Override
    public boolean equals(Object o) { return super.equals(o) && Objects.equals(owner, ((CraftMetaSkull) o).owner); }
}
