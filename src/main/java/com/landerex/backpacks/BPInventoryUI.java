/*
 * A 27-slot chest view that is its own InventoryHolder for one backpack item, filled from the
 * backpack's stored items when constructed. Static handlers take an event and the matching view:
 * they keep backpacks, container items and shift-click transfers out, and write contents back on
 * close. On close, the off-hand backpack is read again, gets the view's contents and is put back
 * into the off hand as a rebuilt item, and the datapack is asked to close it. If any of those
 * steps throws, the view is reopened so the items are not lost.
 */
package com.landerex.backpacks;

import net.kyori.adventure.text.Component;
import net.minecraft.core.component.DataComponents;

import org.bukkit.Server;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class BPInventoryUI implements InventoryHolder {

    private final Inventory inventory;
    private final DPSocket.Backpack backpack;

    public BPInventoryUI(
        Server server,
        DPSocket.Backpack backpack
    ) {
        // Passing this as holder lets event code recognise the view with getHolder() instanceof
        // BPInventoryUI. The size of 27 matches the array Backpack.getItems returns. The title is
        // the item name's string, used as a translation key.
        this.inventory = server.createInventory(
            this,
            27,
            Component.translatable(backpack.itemName.getString())
        );
        this.backpack = backpack;
        this.getInventory().setContents(
            backpack.getItems()
        );
    }

    public Inventory getInventory() {
        return inventory;
    }

    public DPSocket.Backpack getBackpack() {
        return backpack;
    }

    public static void onInventoryClose(InventoryCloseEvent event, BPInventoryUI inventory) {

        if (!(event.getPlayer() instanceof Player)) return;
        Player p = (Player) event.getPlayer();

        try {
            // The backpack is read again from the off hand instead of using getBackpack(), so
            // contents go into whatever backpack item is held there at close time. An empty off
            // hand gives null, and the resulting exception is caught below.
            DPSocket.Backpack bp = DPSocket.getActiveBackpack(p);
            bp.setItems(inventory.getInventory().getContents());
            DPSocket.setActiveBackpack(
                p,
                bp
            );

            // The rebuilt item is already in the off hand when the datapack function runs.
            DPSocket.forceCloseBackpack(p);

        } catch (Exception e ) {
            // Saving failed, so keep the backpack open instead of losing its contents
            p.openInventory(inventory.getInventory());
        }

    }


    public static void onInventoryEvent(InventoryEvent event, BPInventoryUI inventory) {

    }

    /**
     * Moves out of a backpack view are always allowed. Moves into one are cancelled when the item
     * is itself a backpack or carries a container component.
     */
    public static void onInventoryMoveItem(InventoryMoveItemEvent event) {
        if (event.getSource().getHolder() instanceof BPInventoryUI) {
            return;
        }
        if (!(event.getDestination().getHolder() instanceof BPInventoryUI)) {
            return;
        }

        final ItemStack item = event.getItem();
        if (isBackpack(item) || isContainerItem(item)) {
            event.setCancelled(true);
        }
    }

    public static void onInventoryClick(InventoryClickEvent event, BPInventoryUI inventory) {

        // Cancels clicking a backpack item, or a number-key swap whose hotbar slot holds one.
        // getHotbarButton is -1 when no number key was pressed, which skips the second check.
        if (DPSocket.isBackpack(event.getCurrentItem()) || event.getHotbarButton() >= 0
            && DPSocket.isBackpack(event.getWhoClicked().getInventory().getItem(event.getHotbarButton()))) {
            event.setCancelled(true);
        }

        // Shift-click transfers are cancelled whatever the item and in either direction.
        if (!event.getAction().equals(InventoryAction.MOVE_TO_OTHER_INVENTORY)) {
            return;
        }

        event.setCancelled(true);
    }

    public static boolean isBackpack(ItemStack item) {
        return DPSocket.isBackpack(item);
    }

    public static boolean isContainerItem(ItemStack item) {
        // Reads the container component from the server-side stack behind the Bukkit one. A
        // non-null value means the item stores its own inventory.
        return ((CraftItemStack) item).handle.get(DataComponents.CONTAINER) != null;
    }
}
