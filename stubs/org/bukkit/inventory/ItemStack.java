// Stand-in.
package org.bukkit.inventory;

public abstract class ItemStack {
    public abstract boolean isEmpty();
}
