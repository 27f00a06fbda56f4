// A stand-in for the server's API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public final Server getServer() { return Bukkit.getServer(); }

    public void onEnable() { }
}
