package jae.gui.item;

import jae.gui.util.Glow;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Provides a Bukkit based item
 */
public class Item extends ItemStack {
    protected String[] lore; //Stores the lore lines
    private final String title; //Stores the title
    private final boolean display; //Stores if this should be displayed
    /**
     * Holds the requested amount as given, even 0 or less. The stack itself is never below 1.
     */
    private final int amount; //Stores the amount of the item
    
    /**
     * Creates a new item with the given itemStack, title, and display
     * If applicable, this will grab some of the old data
     * @param item The old ItemStack this should be based off of
     * @param title The new title
     * @param amount The amount of this item
     * @param display If this stack will be displayed, or just held onto internally
     */
    public Item(ItemStack item, String title, int amount, boolean display) {
        super(item);
        this.title = title;
        this.display = display;
        this.amount = amount;
        // Without lore on the source, an empty array is used so updateButton never receives a null
        // lore.
        if (item.getItemMeta().hasLore()) lore = item.getItemMeta().getLore().toArray(new String[0]);
        else lore = new String[0];
        // Overwrites the copied display name and amount with this item's title and amount.
        updateButton();
    }
    
    /**
     * Provides the itemstacks native handler
     * @return The native ItemStack
     */
    public net.minecraft.server.v1_8_R3.ItemStack getHandle(){
        // Returns a copy, so changes to it do not affect this stack.
        return CraftItemStack.asNMSCopy(this);
    }
    
    /**
     * Creates a new head
     * @param owner
     * @param title
     * @param lore
     * @param amount
     * @param display
     */
    public Item(String owner, String title, String[] lore, int amount, boolean display) {
        // The player-head variant is chosen through SkullType.PLAYER's ordinal as the damage
        // value.
        super(Material.SKULL_ITEM, amount, (short)SkullType.PLAYER.ordinal());
        SkullMeta m = (SkullMeta) getItemMeta();
        m.setOwner(owner);
        m.setDisplayName(title);
        m.setLore(Arrays.asList(lore));
        setItemMeta(m);
        this.lore = lore;
        this.title = title;
        this.amount = amount;
        this.display = display;
        // An amount of 0 still gives a stack of 1, while the field keeps 0.
        setAmount(Math.max(amount, 1));
    }
    
    /**
     * Constructor that autoconverts material into an integer, and runs the type id constructor of this class
     * @param material The material of the parent
     * @param data The data of the parent
     * @param title The title of the parent
     * @param lore The lore of the parent
     * @param amount The amount
     * @param display If this is to be displayed
     */
    public Item(Material material, byte data, String title, String[] lore, int amount, boolean display) {
        this(material.getId(), data, title, lore, amount, display);
    }
    
    /**
     * Constructor that autoconverts material into an integer, and runs the type id constructor of this class
     * @param material The material of the parent
     * @param title The title of the parent
     * @param lore The lore of the parent
     * @param amount The amount
     * @param display If this is to be displayed
     */
    public Item(Material material, String title, String[] lore, int amount, boolean display) {
        this(material.getId(), (byte)0, title, lore, amount, display);
    }
    
    /**
     * Constructor that autoconverts material into an integer, and runs the type id constructor of this class
     * This clears out the lore of the constructor as well
     * @param material The material of the parent
     * @param title The title of the parent
     * @param amount The amount
     * @param display If this is to be displayed
     */
    public Item(Material material, String title, int amount, boolean display) {
        this(material.getId(), (byte)0, title, new String[0], amount, display);
    }
    
    /**
     * Constructor that is the most comprehensive to build the ItemButton
     * @param type The type id
     * @param data The data id
     * @param title The title to display
     * @param lore The lore to display
     * @param amount The amount to be stored
     * @param display If this should be displayed
     */
    public Item(int type, byte data, String title, String[] lore, int amount, boolean display) {
        // For example, amount 0 gives a stack of 1 while the amount field stays 0.
        super(type, Math.max(amount, 1), data);
        this.lore = lore;
        this.title = title;
        this.amount = amount;
        this.display = display;
        updateButton();
    }
    
    /**
     * Clones this object
     * @return The new object
     */
    @Override
    public Item clone() {
        // The cloned stack goes back through the copy constructor, so its lore is re-read from the
        // cloned meta and title and amount are applied again.
        return new Item(super.clone(), title, amount, display);
    }
    
    /**
     * Checks if this object is equal with another, using the ItemStack comparison
     * @param o
     * @return True if the items are equal, false o/w
     */
    @Override
    public boolean equals(Object o) {
        // Only the ItemStack state is compared; title, amount and display are ignored.
        return super.equals(o);
    }

    /**
     * Builds the button given the main data
     */
    protected void updateButton() {
        ItemMeta m = getItemMeta();
        // Without -ea this check is skipped, and a null lore fails at Arrays.asList instead.
        assert lore != null;
        m.setLore(Arrays.asList(lore));
        m.setDisplayName(title);
        setItemMeta(m);
        setAmount(Math.max(amount, 1));
    }
    
    /**
     * Checks if the button should be displayed
     * @return If the button should be shown
     */
    public boolean displayed(){
       // This flag is only stored and returned here; nothing in Item reads it.
       return display;
    }
    
    public void addGlow(){
        // Adds the Glow enchantment at level 1.
        addEnchantment(Glow.getGlow(), 1);

    }
    
    public String getTitle() {
        return title;
    }
    public void setLore(String[] lore){
        // The field keeps the passed array itself, so later edits to that array show up the next
        // time updateButton runs.
        this.lore=lore;
        final ItemMeta itemMeta = getItemMeta();
        itemMeta.setLore(Arrays.asList(lore));
        setItemMeta(itemMeta);
    }
}
