/*
 * A Bukkit event that carries a RefreshType, whose handler list is shared by every instance.
 */
package jae.refresh;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class RefreshEvent extends  Event {
    private static final HandlerList handlers = new HandlerList();
    private final RefreshType type;

    public RefreshEvent(RefreshType type) {
        this.type = type;
    }

    public RefreshType getType() {
        return type;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * Bukkit looks up this static method to register listeners for the event class.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
