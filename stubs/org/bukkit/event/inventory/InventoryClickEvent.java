// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
    private final ItemStack currentItem;
    private final InventoryAction action;
    private final int hotbarButton;
    private boolean cancelled;

    public InventoryClickEvent(Inventory inventory, Player player, ItemStack currentItem, InventoryAction action,
        int hotbarButton) {
        super(inventory, player);
        this.currentItem = currentItem;
        this.action = action;
        this.hotbarButton = hotbarButton;
    }

    /**
     * Fixed when the event is built; Bukkit reads it from the clicked slot of the view.
     */
    public ItemStack getCurrentItem() { return currentItem; }
    public InventoryAction getAction() { return action; }
    public int getHotbarButton() { return hotbarButton; }
    public Player getWhoClicked() { return getPlayer(); }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
