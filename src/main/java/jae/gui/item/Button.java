package jae.gui.item;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

/**
 * Interface for buttons that are in GUI, to be triggered from the click event
 */
public interface Button {
    /**
     * Called from a page's click handler before the click event is cancelled.
     */
    public void click(Player p, ClickType c);
}
