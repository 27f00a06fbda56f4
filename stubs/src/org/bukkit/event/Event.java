// A stand-in for the server's API.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
