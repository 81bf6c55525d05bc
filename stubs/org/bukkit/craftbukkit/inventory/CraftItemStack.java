// Stand-in. An empty stack has no handle, as in a mirror.
package org.bukkit.craftbukkit.inventory;

import net.minecraft.world.item.ItemStack;

public final class CraftItemStack extends org.bukkit.inventory.ItemStack {
    public ItemStack handle;

    private CraftItemStack(ItemStack handle) { this.handle = handle.isEmpty() ? null : handle; }

    public static CraftItemStack asBukkitCopy(ItemStack original) {
        return new CraftItemStack(original.copy());
    }

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        // An empty stack throws here; CraftBukkit returns the empty stack.
        return ((CraftItemStack) original).handle.copy();
    }

    public boolean isEmpty() { return handle == null; }
}
