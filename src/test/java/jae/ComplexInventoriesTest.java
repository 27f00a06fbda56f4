/*
 * Checks that plugin.yml names ComplexInventories with a main class that can be built and enabled
 * on the stub server, and that after Initialize each stub tick brings a TICK refresh, plus a
 * SECOND one on ticks 20 and 40.
 */
package jae;

import static org.junit.Assert.assertEquals;

import jae.refresh.RefreshEvent;
import jae.refresh.RefreshType;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ComplexInventoriesTest {
    @Test
    public void pluginYmlNamesAPluginMainClass() throws Exception {
        Properties yml = new Properties();
        // The leading slash looks the file up from the classpath root.
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        Bukkit.setServer(new CraftServer());
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        assertEquals("ComplexInventories", yml.getProperty("name"));
    }

    @Test
    public void initializeSendsRefreshEventsEachTick() {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        final List<RefreshType> heard = new ArrayList<RefreshType>();
        JavaPlugin plugin = new JavaPlugin() { };
        server.registerEvents(new Listener() {
            @EventHandler
            public void on(RefreshEvent e) { heard.add(e.getType()); }
        }, plugin);
        ComplexInventories.Initialize(plugin);
        // Initialize sends nothing by itself; events come only from server.tick.
        assertEquals(0, heard.size());
        for (int tick = 1; tick <= 40; tick++) {
            server.tick();
            // TICK comes first because Refresh walks the types in declared order.
            assertEquals(RefreshType.TICK, heard.remove(0));
            // Only every twentieth tick adds SECOND; 40 ticks are far short of MINUTE's 1200.
            assertEquals(tick % 20 == 0 ? "[SECOND]" : "[]", heard.toString());
            heard.clear();
        }
    }
}
