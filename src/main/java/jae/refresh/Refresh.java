package jae.refresh;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Run every tick, calls a RefreshEvent for each RefreshType that is due
 */
public class Refresh implements Runnable {
    private final JavaPlugin plugin; //The plugin whose PluginManager calls the events
    private long runs; //How many times this has run

    /**
     * Creates a new Refresh for the given plugin
     * @param plugin The owning plugin
     */
    public Refresh(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Counts this run, and calls a RefreshEvent for every type whose period divides the count
     */
    @Override
    public void run() {
        runs++;
        for (RefreshType type : RefreshType.values()) {
            if (runs % type.getTicks() == 0) plugin.getServer().getPluginManager().callEvent(new RefreshEvent(type));
        }
    }
}
