package jae.gui;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.event.CraftEventFactory;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Base points - the players to their requested page, the event handler code, and helping functions
 */
public abstract class Base implements Listener {
    private final JavaPlugin plugin; //A reference to our plugin
    /**
     * Guards openScreen so a player who already has the GUI open is not opened again.
     */
    private final HashSet<Player> opened = new HashSet<Player>(); //A list of all players with the GUI opened
    /**
     * Keyed by player; an entry is removed only when its page's inventory is closed or the player
     * quits.
     */
    private final HashMap<Player, ComplexInventory<? extends Base>> map; //A mapping of players to their requested page
    
    /**
     * Creates a new GUI attached to the given plugin
     * @param p The owning Plugin
     */
    public Base(JavaPlugin p) {
        plugin = p;
        map = new HashMap<Player, ComplexInventory<? extends Base>>();
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    /**
     * Receives click events, and sends them to the appropriate page as
     * necessary
     * @param e The click event
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // Only clicks in an inventory whose name matches the player's page, ignoring case, reach
        // the page. The button runs first, then the click is cancelled so items cannot be moved.
        if (map.containsKey(player) && map.get(player).getName().equalsIgnoreCase(e.getInventory().getName())) {
            map.get(player).playerClicked(e);
            e.setCancelled(true);
        }
    }
    
    /**
     * Handles closing events
     * @param e The closing event
     */
    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        closePlayer((Player) e.getPlayer(), e.getInventory());
    }
    
    /**
     * Handles opening events
     * @param e
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onInventoryOpen(InventoryOpenEvent e) {
        // Runs after every other handler and acts only when one of them cancelled the open,
        // tidying up as if the page had closed.
        if (!e.isCancelled()) return;
        closePlayer((Player) e.getPlayer(), e.getInventory());
    }
    
    /**
     * Handles player quit events - closes their page, and removes them from
     * all lists
     * @param e The player quit event
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        if (map.containsKey(e.getPlayer())) {
            // playerClosed must run before disposePage, which sets the page's player to null.
            map.get(e.getPlayer()).playerClosed();
            map.get(e.getPlayer()).disposePage();
            e.getPlayer().closeInventory();
            map.remove(e.getPlayer());
            opened.remove(e.getPlayer());
        }
    }
    
    /**
     * Opens the GUI for the given player
     * @param p
     */
    public void openScreen(Player p) {
        // A page already in the map is reused; a new one is built only when the player has none.
        if (opened.contains(p)) return;
        opened.add(p);
        if (!map.containsKey(p)) map.put(p, buildScreen(p));
        openPlayer(p, getPage(p));
    }
    
    
    /**
     * Cleans up after closing a player's page
     * @param p The player closing their page
     * @param inv The inventory closing
     */
    private void closePlayer(Player p, Inventory inv) {
        // The page is torn down only if the closing inventory's title matches the page title,
        // ignoring case; a page with a null title is never torn down here.
        if (map.containsKey(p) && map.get(p).getTitle() != null && map.get(p).getTitle().equalsIgnoreCase(inv.getTitle())) {
            // Same order as on quit: notify the page before disposing it.
            map.get(p).playerClosed();
            map.get(p).disposePage();
            map.remove(p);
            opened.remove(p);
        }
    }

    /**
     * Builds the screen based on the given parameters, such as who
     * @param p The player requesting the screen
     * @return The screen that should be shown to the player
     */
    protected abstract ComplexInventory<? extends Base> buildScreen(Player p);
    
    /**
     * Opens the given page for the player, while closing the page that was previously open
     * @param p The player to change the page
     * @param page The page to change to
     */
    private void openPlayer(Player p, ComplexInventory<? extends Base> page) {
        // The page currently stored for the player is told it closed before the map entry is
        // replaced.
        if (map.containsKey(p)) map.get(p).playerClosed();
        setPage(p, page);
        EntityPlayer e = ((CraftPlayer) p).getHandle();
        // If another container is open, its close event fires before the new page opens.
        // onInventoryClose in this class receives that event too, after the map already points at
        // the new page.
        if (e.activeContainer != e.defaultContainer) {
            CraftEventFactory.handleInventoryCloseEvent(e);
            e.m();
        }
        p.openInventory(page);
    }
    
    /**
     * Returns the page for the player
     * @param p The player
     * @return The page
     */
    protected ComplexInventory<? extends Base> getPage(Player p) {
        return map.get(p);
    }
    
    /**
     * Sets the page for the player
     * @param p The player
     * @param page The page to set
     */
    public void setPage(Player p, ComplexInventory<? extends Base> page) {
        map.put(p, page);
    }
    
    
    /**
     * Updates all screens/pages currently being viewed due to some auxillary
     * task
     */
    public abstract void updateScreen();
    
    /**
     * Returns the owning plugin
     * @return The owning plugin
     */
    protected JavaPlugin getPlugin() {
        return plugin;
    }
    
    /**
     * Returns a hashmap of the player to the page requested
     * @return The hashmap of the page
     */
    public HashMap<Player, ComplexInventory<? extends Base>> getPageMap() {
        // This is the live map, so changes to it change which page each player is tracked with.
        return map;
    }
}
