/*
 * Connects Bukkit inventory events to BPInventoryUI: onEnable registers this plugin as its own
 * listener, and from then on close and click events go to BPInventoryUI's static handlers only
 * when the event's inventory is held by a BPInventoryUI. Item-move events go on to it with no
 * holder check, so it receives every move event.
 */
package com.landerex.backpacks;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BackpacksPlugin extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // Until this registration runs, none of the @EventHandler methods below are called.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        if (event.getInventory().getHolder() instanceof BPInventoryUI inventory) {
            BPInventoryUI.onInventoryClose(event, inventory);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (event.getInventory().getHolder() instanceof BPInventoryUI inventory) {
            BPInventoryUI.onInventoryClick(event, inventory);
        }
    }

    @EventHandler
    public void onInventoryMoveItem(InventoryMoveItemEvent event) {
        BPInventoryUI.onInventoryMoveItem(event);
    }
}
