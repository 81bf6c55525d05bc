// Stand-in.
package org.bukkit.inventory;

import org.bukkit.craftbukkit.inventory.CraftItemStack;

public class PlayerInventory {
    private ItemStack offHand = CraftItemStack.asBukkitCopy(net.minecraft.world.item.ItemStack.EMPTY);

    public ItemStack getItemInOffHand() { return offHand; }
    public ItemStack getItem(int index) { return index == 40 ? offHand : null; }
    /**
     * Ignores slot and sets the off hand, unlike Bukkit.
     */
    public void setItem(EquipmentSlot slot, ItemStack item) { offHand = item; }
}
