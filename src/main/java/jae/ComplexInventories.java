/*
 * Schedules a Refresh task for the given plugin on the server's main thread.
 */
package jae;

import jae.refresh.Refresh;

import org.bukkit.plugin.java.JavaPlugin;

public final class ComplexInventories extends JavaPlugin {
    public static void Initialize(JavaPlugin plugin) {
        // A delay of 1L and a period of 1L make it run every tick.
        plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Refresh(plugin), 1L, 1L);
    }
}
