// A stand-in for the server's API.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() { }

    public static Server getServer() { return server; }

    public static void setServer(Server s) { server = s; }
}
