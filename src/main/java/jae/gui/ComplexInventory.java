package jae.gui;

import jae.gui.item.Button;

import java.util.HashMap;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryCustom;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Provides a ComplexInventory, which extend the Bukkit CraftInventoryCustom. ComplexInventories implement button clicks, player handling, and such
 */
public abstract class ComplexInventory<BaseType extends Base> extends CraftInventoryCustom {
    private JavaPlugin plugin; //Stores a reference to our parent plugin
    private BaseType gui; //Stores a reference to our parent GUI
    private Player player; //Stores which player owns this page
    private final HashMap<Integer, Button> buttons; //Keeps a list mapping button click slots to their respective handlers
    
    /**
     * Creates a new ComplexInventory
     * @param plugin The parent plugin
     * @param base Our parent GUI
     * @param title The title that the inventory should use
     * @param p The player associated with our inventory
     * @param size The size of our inventory
     */
    public ComplexInventory(JavaPlugin plugin, BaseType base, String title, Player p, int size) {
        // The inventory has no holder. Size and title come straight from the caller.
        super(null, size, title);
        this.plugin = plugin;
        this.gui = base;
        this.player = p;
        buttons = new HashMap<Integer, Button>();
    }
    
    /**
     * Adds the given item to the given spot.
     * Will add to players inventory if slot is above the inventory size.
     * This will remove old button or spot
     * @param spot The spot to set it
     * @param item The item to set
     */
    protected void addItem(int spot, ItemStack item) {
        // A spot past the last slot of this inventory is treated as a raw view slot and written
        // into the player's own inventory.
        if (spot > this.inventory.getSize() - 1) player.getInventory().setItem(getSlot(spot), item);
        else setItem(spot, item);
    }
    
    /**
     * Sets the slot at x + y * 9
     * @param x The x coordinate
     * @param y The y coordinate
     * @param i The item to set it too
     */
    public void setItem(int x, int y, ItemStack i) {
        // Rows are 9 slots wide, so x=2, y=1 is slot 11.
        setItem(x+y*9, i);
    }
    
    /**
     * Makes the given slot a real slot in the players inventory
     * @param slot The slot to convert
     * @return The slot created in the converted inventory
     */
    protected int getSlot(int slot) {
        // Raw view slots list this inventory first, then the player's 27 storage slots, then the 9
        // hotbar slots. With size 27, raw 27 becomes 9 (the first storage slot) and raw 54 becomes
        // 0 (the first hotbar slot).
        return (slot >= this.inventory.getSize() + 27) ? slot - (this.inventory.getSize() + 27) : slot - (this.inventory.getSize() - 9);
    }
    
    /**
     * Adds a button to the given inventory slot with the given ItemStack
     * This will remove old button or spot
     * @param slot The spot to add it to
     * @param item The item stack that should be shown
     * @param b The button to add
     */
    protected void addButton(int slot, ItemStack item, Button b) {
        addItem(slot, item);
        // Buttons are keyed by the raw spot, the same number playerClicked looks up through
        // getRawSlot.
        getButtonMap().put(slot, b);
    }
    
    /**
     * Removes the button and its item from the given slot, in the menu or the players inventory
     * @param slot The slot to remove the button from
     */
    protected void removeButton(int slot) {
        addItem(slot, null);
        buttons.remove(slot);
    }
    
    /**
     * Handles when the player clicks a slot, attempting to call the associated button click event, if any
     * @param e The click event
     */
    public void playerClicked(InventoryClickEvent e){
        // The button gets the page's own player, not the event's clicker.
        if (buttons.containsKey(e.getRawSlot())) buttons.get(e.getRawSlot()).click(player, e.getClick());
    }

    /**
     * Handles when the player closes this inventory
     * This may be a result of the player closing their page, or opening a different page
     */
    public void playerClosed(){
        // Needs the player, so it has to run before disposePage.
        this.inventory.onClose((CraftPlayer)player);
    }
    
    /**
     * Disposes of this page, killing any references to various data
     */
    public void disposePage() {
        // After this, getBase, getPlugin and getPlayer return null.
        this.player = null;
        this.gui = null;
        this.plugin = null;
    }
    
    /**
     * Clears this inventory's slots and every button. Items that addItem placed in the player's
     * inventory are left alone.
     */
    public void clearPage() {
        clear();
        getButtonMap().clear();
    }
    
    protected abstract void buildPage();
    
    public BaseType getBase() {
        return gui;
    }
    
    public JavaPlugin getPlugin() {
        return plugin;
    }
    
    protected Player getPlayer(){
        return player;
    }
    
    protected HashMap<Integer, Button> getButtonMap() {
        return buttons;
    }
}
