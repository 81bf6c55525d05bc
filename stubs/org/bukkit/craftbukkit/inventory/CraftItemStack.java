// Stand-in.
package org.bukkit.craftbukkit.inventory;

import net.minecraft.world.item.ItemStack;

public final class CraftItemStack extends org.bukkit.inventory.ItemStack {
    public ItemStack handle;

    private CraftItemStack(ItemStack handle) { this.handle = handle; }

    public static CraftItemStack asBukkitCopy(ItemStack original) {
        return new CraftItemStack(original.copy());
    }

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        return ((CraftItemStack) original).handle.copy();
    }

    public boolean isEmpty() { return handle.isEmpty(); }
}
