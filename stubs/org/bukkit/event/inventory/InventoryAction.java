// Stand-in.
package org.bukkit.event.inventory;

public enum InventoryAction {
    PICKUP_ALL,
    MOVE_TO_OTHER_INVENTORY
}
