// Stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    /**
     * Unlike Bukkit, which refuses a second server, this replaces it.
     */
    public static void setServer(Server server) { Bukkit.server = server; }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return server.dispatchCommand(sender, commandLine);
    }

    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }
}
