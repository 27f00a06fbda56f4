// A stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftHumanEntity;

public class EntityPlayer extends EntityHuman {
    public EntityPlayer(CraftHumanEntity bukkitEntity) { super(bukkitEntity); }

    public void m() { activeContainer = defaultContainer; }
}
