// A stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftHumanEntity;

public abstract class EntityHuman {
    private final CraftHumanEntity bukkitEntity;
    public Container activeContainer;
    public Container defaultContainer;

    /**
     * The Bukkit entity is passed in; the server builds it lazily instead.
     */
    protected EntityHuman(CraftHumanEntity bukkitEntity) { this.bukkitEntity = bukkitEntity; activeContainer = defaultContainer = new Container(bukkitEntity.getInventory()) { }; }

    public CraftHumanEntity getBukkitEntity() { return bukkitEntity; }
}
