// A stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends CraftHumanEntity implements Player {
    /**
     * Made from a name alone; the real one wraps a server and game entity.
     */
    public CraftPlayer(String name) { super(name); }

    public EntityPlayer getHandle() { return entity; }
}
