// The example: plays the server, on the stand-in of stubs/, and a plugin that uses ComplexInventories.
import jae.ComplexInventories;
import jae.gui.Base;
import jae.gui.ComplexInventory;
import jae.gui.item.Button;
import jae.gui.item.Item;
import jae.gui.util.Glow;
import jae.refresh.RefreshEvent;
import jae.refresh.RefreshType;

import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Example extends JavaPlugin implements Listener {
    final Map<RefreshType, Integer> heard = new EnumMap<RefreshType, Integer>(RefreshType.class);
    /**
     * Set in onEnable, so onRefresh and main need onEnable to have run first.
     */
    Menu menu;

    static class Menu extends Base {
        Menu(JavaPlugin plugin) { super(plugin); }

        /**
         * openScreen in Base reaches this to make a player's page; it only ever makes a Page,
         * which is why updateScreen can cast.
         */
        protected Page buildScreen(Player p) { return new Page(getPlugin(), this, p); }

        public void updateScreen() {
            // Each page is cleared before it is built again, because clearPage empties the slots
            // and the button map while buildPage only adds to them.
            for (ComplexInventory<?> page : getPageMap().values()) { page.clearPage(); ((Page) page).buildPage(); }
            System.out.println("updateScreen rebuilt " + getPageMap().size() + " page(s)");
        }
    }

    static class Page extends ComplexInventory<Menu> {
        /**
         * buildPage runs after super, so the player passed in is already set for getPlayer; with
         * 27 slots, raw slots 0 to 26 are the page's own.
         */
        Page(JavaPlugin plugin, Menu menu, Player p) { super(plugin, menu, "Example Menu", p, 27); buildPage(); }

        protected void buildPage() {
            Item gem = new Item(Material.DIAMOND, "Gem", new String[] {"It glows"}, 1, true);
            // addGlow puts the shared Glow on at level 1, and show reports that as glowing.
            gem.addGlow();
            addButton(11, gem, say("Gem"));
            String name = getPlayer().getName();
            // A name-based Item gives a skull owned by that player, so each player sees their own
            // head.
            addButton(15, new Item(name, name + "'s head", new String[0], 1, true), say("Head"));
            // 58 is past the page's 27 slots, so this lands in the player's own inventory: raw
            // slots from 54 map to player slots from 0, giving 58 - 54 = 4, the slot main prints.
            addButton(58, new Item(Material.PAPER, "Help", 1, true), say("Help"));
        }
    }

    @Override
    public void onEnable() {
        // After Initialize, each stub tick sends RefreshEvents (ComplexInventoriesTest shows TICK
        // every tick).
        ComplexInventories.Initialize(this);
        menu = new Menu(this);
        // Registering this plugin as its own listener is what routes RefreshEvents to onRefresh.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onRefresh(RefreshEvent e) {
        // merge starts a type at 1 and adds 1 on each later event.
        heard.merge(e.getType(), 1, Integer::sum);
        // Once a second, every page in the map is cleared and rebuilt.
        if (e.getType() == RefreshType.SECOND) menu.updateScreen();
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        // The server has to be in Bukkit before any plugin code runs, since inventories and events
        // look it up there.
        Bukkit.setServer(server);
        Properties yml = new Properties();
        // Properties also splits on a colon, so the key: value lines of plugin.yml read as keys
        // and values; main names the plugin class to build and enable.
        yml.load(Example.class.getClassLoader().getResourceAsStream("plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        System.out.println("server loaded " + yml.getProperty("main") + " from plugin.yml");

        // A separate Example, enabled by hand, drives the rest of the run.
        Example plugin = new Example();
        plugin.onEnable();
        Player steve = server.join("Steve");
        plugin.menu.openScreen(steve);
        // The page map is keyed by player and now holds the page openScreen built.
        ComplexInventory<?> page = plugin.menu.getPageMap().get(steve);
        System.out.println("Steve opened '" + page.getTitle() + "' with " + page.getSize() + " slots:");
        // show skips empty slots, so only the gem and head print here.
        for (int slot = 0; slot < page.getSize(); slot++) show("  slot " + slot, page.getItem(slot));
        show("  Steve's own slot 4", steve.getInventory().getItem(4));
        // Raw 11 and 15 hold the gem and head, 58 the help item in Steve's slot 4, and 0 is empty;
        // every click is cancelled, and an empty slot runs no button.
        for (int raw : new int[] {11, 15, 58, 0}) {
            System.out.println("click raw slot " + raw + ":");
            System.out.println("  cancelled: " + server.click(steve, raw, raw == 15 ? ClickType.RIGHT : ClickType.LEFT).isCancelled());
        }
        // Twenty ticks reach a SECOND refresh, so updateScreen rebuilds Steve's page.
        for (int tick = 0; tick < 20; tick++) server.tick();
        System.out.println("refreshes heard in 20 ticks: " + plugin.heard);
        // Closing disposes the page, so the map prints empty and the old page's base prints null.
        steve.closeInventory();
        System.out.println("after close: page map " + plugin.menu.getPageMap() + ", page base " + page.getBase());
    }

    /**
     * Button's one method takes the player and click kind, so a lambda fits.
     */
    static Button say(String name) { return (p, c) -> System.out.println("  " + name + " button ran for " + p.getName() + " with " + c); }

    static void show(String where, ItemStack item) {
        // An empty slot reads as null and is skipped.
        if (item == null) return;
        // getGlow always returns the same instance, so this lookup finds what addGlow put on.
        System.out.println(where + ": " + item.getType() + " x" + item.getAmount() + " '" + item.getItemMeta().getDisplayName() + "' lore " + item.getItemMeta().getLore() + (item.getEnchantmentLevel(Glow.getGlow()) > 0 ? " (glowing)" : "")
                + (item.getItemMeta() instanceof SkullMeta ? " (head of " + ((SkullMeta) item.getItemMeta()).getOwner() + ")" : ""));
    }
}
