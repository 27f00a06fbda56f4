/*
 * Drives Base and ComplexInventory through the stub server, using a Page that builds nothing and a
 * Gui that counts its builds and keeps its newest page. The tests cover opening, clicking,
 * closing, a cancelled open, quitting and filling a page. setUp installs each test's own server in
 * Bukkit, makes a fresh Gui and joins Steve. assertDisposed spells out what disposal means:
 * playerClosed ran, base and plugin are cleared, the page map is empty and Steve is back on his
 * own inventory.
 */
package jae.gui;

import static org.junit.Assert.*;

import jae.gui.item.Button;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryCustom;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class GuiTest {
    static class Page extends ComplexInventory<Gui> {
        /**
         * Counts playerClosed calls so assertDisposed can see the page heard the close.
         */
        int closed;

        Page(Gui gui, Player p) { super(gui.getPlugin(), gui, "Menu", p, 27); }

        @Override
        protected void buildPage() { }

        @Override
        public void playerClosed() { closed++; super.playerClosed(); }
    }

    static class Gui extends Base {
        int built;
        Page last;

        Gui(JavaPlugin p) { super(p); }

        /**
         * built counts how often Base asks for a page; last keeps the newest.
         */
        @Override
        protected Page buildScreen(Player p) { built++; return last = new Page(this, p); }

        @Override
        public void updateScreen() { }
    }

    /**
     * JUnit makes a new test object per test, so each test has its own server and no listener
     * carries over.
     */
    final CraftServer server = new CraftServer();
    final List<String> heard = new ArrayList<String>();
    final ItemStack stone = new ItemStack(Material.STONE, 1, (short) 0);
    final Button button = new Button() {
        public void click(Player p, ClickType c) { heard.add(p.getName() + " " + c); }
    };
    Gui gui;
    CraftPlayer steve;

    @Before
    public void setUp() {
        Bukkit.setServer(server);
        gui = new Gui(new JavaPlugin() { });
        steve = server.join("Steve");
    }

    /**
     * The top inventory of Steve's active container, which is the page itself while it is open.
     */
    Inventory open() { return steve.getHandle().activeContainer.view.getTopInventory(); }

    void assertDisposed(Page page) {
        assertTrue(page.closed > 0);
        assertNull(page.getBase());
        assertNull(page.getPlugin());
        assertTrue(gui.getPageMap().isEmpty());
        assertSame(steve.getInventory(), open());
    }

    @Test
    public void openScreenBuildsOnceAndClosesAChestFirst() {
        steve.openInventory(new CraftInventoryCustom(null, 27, "Chest"));
        server.registerEvents(new Listener() {
            @EventHandler
            public void on(InventoryCloseEvent e) { heard.add(e.getInventory().getTitle()); }
        }, null);
        gui.openScreen(steve);
        gui.openScreen(steve);
        // The listener only exists after the chest opens, and the second openScreen closes nothing
        // and builds nothing, so only the chest's close is heard.
        assertEquals("[Chest]", heard.toString());
        assertEquals(1, gui.built);
        assertSame(gui.last, open());
        assertSame(gui, gui.last.getBase());
    }

    @Test
    public void clicksRunTheButtonAtTheRawSlotAndAreCancelled() {
        gui.openScreen(steve);
        gui.last.addButton(11, stone, button);
        // Raw 27 is past the 27-slot page, so the button goes to Steve's own slot 9.
        gui.last.addButton(27, stone, button);
        assertEquals(stone, steve.getInventory().getItem(9));
        assertTrue(server.click(steve, 11, ClickType.RIGHT).isCancelled());
        assertTrue(server.click(steve, 27, ClickType.SHIFT_LEFT).isCancelled());
        // An empty page slot is still cancelled but runs no button.
        assertTrue(server.click(steve, 0, ClickType.LEFT).isCancelled());
        assertEquals("[Steve RIGHT, Steve SHIFT_LEFT]", heard.toString());
        gui.setPage(steve, new Page(gui, steve));
        steve.openInventory(new CraftInventoryCustom(null, 27, "Other"));
        // A click in an inventory that is not a page is left alone.
        assertFalse(server.click(steve, 11, ClickType.LEFT).isCancelled());
    }

    @Test
    public void closeDisposesAndForgetsThePage() {
        gui.openScreen(steve);
        steve.closeInventory();
        assertDisposed(gui.last);
        // The closed page was forgotten, so this opens a freshly built one.
        gui.openScreen(steve);
        assertEquals(2, gui.built);
    }

    @Test
    public void cancelledOpenTearsThePageDown() {
        server.registerEvents(new Listener() {
            @EventHandler
            public void on(InventoryOpenEvent e) { e.setCancelled(true); }
        }, null);
        // With every open cancelled, the page never shows, yet it must still be torn down.
        gui.openScreen(steve);
        assertDisposed(gui.last);
    }

    @Test
    public void quitDisposesAndForgetsThePage() {
        gui.openScreen(steve);
        // A quit with no close first must dispose the page as well.
        server.quit(steve);
        assertDisposed(gui.last);
    }

    @Test
    public void fillingAPage() {
        gui.openScreen(steve);
        Page page = gui.last;
        // Raw 54 on a 27-slot page is Steve's slot 0.
        page.addItem(54, stone);
        // setItem takes column then row: 2 + 1 * 9 = 11.
        page.setItem(2, 1, stone);
        page.addButton(3, stone, button);
        page.addButton(4, stone, button);
        assertEquals(stone, steve.getInventory().getItem(0));
        assertEquals(stone, page.getItem(11));
        page.removeButton(3);
        assertNull(page.getItem(3));
        assertEquals("[4]", page.getButtonMap().keySet().toString());
        // clearPage empties the page's slots and buttons but leaves the item addItem put in
        // Steve's inventory.
        page.clearPage();
        assertNull(page.getItem(11));
        assertTrue(page.getButtonMap().isEmpty());
        assertEquals(stone, steve.getInventory().getItem(0));
        page.addButton(54, stone, button);
        // removeButton on a player slot does clear that slot.
        page.removeButton(54);
        assertNull(steve.getInventory().getItem(0));
        gui.getPageMap().remove(steve);
        // getPage reads the page map, so with Steve removed it returns null.
        assertNull(gui.getPage(steve));
    }
}
