// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
    private final ItemStack currentItem;
    private final InventoryAction action;
    private boolean cancelled;

    public InventoryClickEvent(Inventory inventory, ItemStack currentItem, InventoryAction action) {
        super(inventory);
        this.currentItem = currentItem;
        this.action = action;
    }

    public ItemStack getCurrentItem() { return currentItem; }
    public InventoryAction getAction() { return action; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
