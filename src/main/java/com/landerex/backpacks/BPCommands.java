/*
 * Registers two Brigadier commands. backpack_open builds a 27-slot view from the backpack in the
 * executing player's off hand and opens it for that player. It refuses when the sender itself is a
 * player, so it only runs when a non-player sender targets a player (for example through execute
 * as). backpack_v reports a version number.
 */
package com.landerex.backpacks;

import io.papermc.paper.command.brigadier.Commands;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class BPCommands {
    public static void register(Commands registrar) {
        // Sender and executor can differ. The executor is the player whose backpack is opened,
        // while the sender decides whether the command may run at all.
        registrar.register(Commands.literal("backpack_open").executes(ctx -> {
            ctx.getSource().getSender().sendMessage("Hello from Brigadier!");
            final Entity e = ctx.getSource().getExecutor();
            if (e instanceof Player) {
                final Player p = (Player)e;

                // Only meant to be triggered through the datapack, not by players directly
                if (ctx.getSource().getSender() instanceof Player) {
                    p.sendMessage("You are not allowed to run this command!");
                    // Every path except the no-backpack case returns -1, so the result alone does
                    // not tell a refused call from one that opened the view.
                    return -1;
                }

                DPSocket.Backpack bp = DPSocket.getActiveBackpack(p);

                if (bp == null) {
                    p.sendMessage("No backpack");
                    return 1;
                }

                // A closed backpack only produces a message, and the view is still built and
                // opened below.
                if (!bp.isOpened()) {
                    p.sendMessage("Backpack is closed!");
                }

                // Each call builds a fresh view whose contents are copied from the backpack's
                // stored items at this moment. They go back into the item only when the view
                // closes.
                BPInventoryUI inventoryUI = new BPInventoryUI(
                    ctx.getSource().getExecutor().getServer(),
                    bp
                );

                p.openInventory(inventoryUI.getInventory());

            }
            return -1;
        }).build());
        registrar.register(Commands.literal("backpack_v").executes(ctx -> {
            CommandSender sender = ctx.getSource().getSender();
            if (sender instanceof Player) {
                Player p = (Player)sender;
                p.sendMessage("BackpacksDP Support Plugin - Version 26");
            }
            // The returned 26 equals the number in the message, so a datapack can read the version
            // as the command result.
            return 26;
        }).build());
    }
}
