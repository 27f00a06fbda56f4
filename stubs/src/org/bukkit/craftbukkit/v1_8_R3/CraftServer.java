// A stand-in for the server's API, and the server itself for the example and tests.
package org.bukkit.craftbukkit.v1_8_R3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Unlike the real server, this one object is also plugin manager and scheduler, and time moves
 * only when tick is called.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler {
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Method> handlers = new ArrayList<Method>();
    private final List<Runnable> tasks = new ArrayList<Runnable>();
    private final List<long[]> due = new ArrayList<long[]>();
    private long tick;

    public BukkitScheduler getScheduler() { return this; }

    public PluginManager getPluginManager() { return this; }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin is ignored, so null works here; Bukkit rejects a plugin that is not enabled.
        for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) { m.setAccessible(true); listeners.add(listener); handlers.add(m); }
    }

    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values())
            for (int i = 0; i < handlers.size(); i++) {
                Method m = handlers.get(i);
                // Handlers run by priority, then in order registered, but a failing handler stops
                // the call, where Bukkit logs it and goes on.
                if (m.getAnnotation(EventHandler.class).priority() == priority && m.getParameterTypes()[0].isInstance(event)) try { m.invoke(listeners.get(i), event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) { tasks.add(task); due.add(new long[] {tick + delay, period}); return tasks.size(); }

    public void tick() {
        tick++;
        for (int i = 0; i < tasks.size(); i++) if (due.get(i)[0] <= tick) { due.get(i)[0] = tick + due.get(i)[1]; tasks.get(i).run(); }
    }

    public CraftPlayer join(String name) { return new CraftPlayer(name); }

    public void quit(Player player) { callEvent(new PlayerQuitEvent(player)); }

    public InventoryClickEvent click(Player player, int rawSlot, ClickType click) {
        InventoryClickEvent event = new InventoryClickEvent(player, ((CraftPlayer) player).getHandle().activeContainer.view.getTopInventory(), rawSlot, click);
        callEvent(event);
        return event;
    }
}
