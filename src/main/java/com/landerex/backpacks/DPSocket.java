/*
 * Bridges server item stacks and the datapack's backpack items. A backpack is any stack whose
 * custom data holds a "bp" key. Backpack copies that compound, plus the model, custom model data
 * and name, out of the item so it can be changed and rebuilt. The active backpack is always the
 * off-hand item: setActiveBackpack replaces it with a rebuilt stack, and forceCloseBackpack runs a
 * datapack function as the player through the console. Stored items live in the compound's
 * "Inventory" list, each entry an encoded stack with a "slot" int.
 */
package com.landerex.backpacks;

import java.util.Arrays;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.jetbrains.annotations.Nullable;

// The Datapack Socket
public class DPSocket {

    public static @Nullable Backpack getActiveBackpack(Player player) {
        // The Bukkit stack is cast to reach its server-side handle. An empty off hand yields null
        // instead of a Backpack.
        final ItemStack offhandItem = ((CraftItemStack) player.getInventory().getItemInOffHand()).handle;

        if (offhandItem == null || offhandItem.isEmpty()) {
            return null;
        }

        return Backpack.fromItemStack(offhandItem);
    }

    public static boolean isBackpack(org.bukkit.inventory.ItemStack stack) {
        // Null and empty stacks are rejected before the cast, then the check is handed to the
        // server-stack overload.
        return stack != null && !stack.isEmpty() && isBackpack(((CraftItemStack) stack).handle);
    }

    public static boolean isBackpack(ItemStack stack) {
        // Stacks without custom data fall back to the empty value and so report false.
        final CustomData cData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        return cData.contains("bp");
    }

    public static void setActiveBackpack(Player player, Backpack backpack) {
        // The off-hand item is replaced by a newly built stack, so any component that toItemStack
        // does not set is not carried over from the old item.
        player.getInventory().setItem(
            EquipmentSlot.OFF_HAND,
            CraftItemStack.asBukkitCopy( backpack.toItemStack()
        ));
    }

    public static void forceCloseBackpack(Player player) {
        // Runs from the console sender, so the player's own permissions play no part.
        Bukkit.dispatchCommand(
            Bukkit.getConsoleSender(),
            "execute as " + player.getName() + " run function ulg:bp/backpacks/plugin_socket/forceclose"
        );
    }

    public static class Backpack {

        /**
         * The fields are copied from the item's components. cmd and itemName are null when the
         * item lacks them, while a missing model becomes an empty string.
         */
        public CustomModelData cmd;
        public CompoundTag bpData;
        public String itemModel;
        public Component itemName;

        private Backpack(
            CustomModelData cmd,
            CompoundTag bpData,
            String itemModel,
            Component itemName
        ) {
            this.cmd = cmd;
            this.bpData = bpData;
            this.itemModel = itemModel;
            this.itemName = itemName;
        }

        public boolean isOpened() {
            // A missing "Opened" flag counts as closed.
            return bpData.getBooleanOr("Opened", false);
        }

        public int getV() {
            return bpData.getIntOr("newV", 0);
        }

        public static Backpack fromItemStack(ItemStack itemStack) {

            final CustomData data = itemStack.get(DataComponents.CUSTOM_DATA);
            if (data == null || !data.contains("bp")) {
                return null;
            }

            final Identifier model = itemStack.get(DataComponents.ITEM_MODEL);
            final String itemModel = model != null ? model.toString() : "";

            return new Backpack(
                itemStack.get(DataComponents.CUSTOM_MODEL_DATA),
                data.copyTag().getCompoundOrEmpty("bp"),
                itemModel,
                itemStack.get(DataComponents.ITEM_NAME)
            );
        }

        public ItemStack toItemStack() {
            // The rebuilt item is always a carrot on a stick, whatever the original type. Its look
            // comes from the model and custom model data set below.
            final ItemStack stack = new ItemStack(Items.CARROT_ON_A_STICK);
            stack.set(
                DataComponents.CUSTOM_MODEL_DATA,
                cmd
            );
            stack.set(
                DataComponents.ITEM_NAME,
                itemName
            );
            // item model as string.
            stack.set(
                DataComponents.ITEM_MODEL,
                Identifier.parse(itemModel)
            );
            // The custom data is rebuilt with only the "bp" key, so other custom data keys on the
            // original item are not kept.
            CompoundTag cDataTag = new CompoundTag();
            cDataTag.put("bp", bpData);
            stack.set(
                DataComponents.CUSTOM_DATA,
                CustomData.of(cDataTag)
            );

            return stack;
        }

        public org.bukkit.inventory.ItemStack[] getItems() {
            // Slots start as EMPTY so that asBukkitCopy never receives null. The length of 27
            // matches the view size.
            ItemStack[] items = new ItemStack[27];
            Arrays.fill(items, ItemStack.EMPTY);

            final ListTag tag = bpData.getListOrEmpty("Inventory");

            for (int i = 0; i < tag.size(); i++) {
                final CompoundTag itemTag = tag.getCompoundOrEmpty(i);

                // A missing slot defaults to 0, and a later entry with the same slot overwrites an
                // earlier one: two entries at slot 3 leave the second. A slot outside 0..26 throws
                // an index exception, and an entry that cannot be decoded throws
                // IllegalArgumentException.
                final int slot = itemTag.getIntOr("slot", 0);
                final ItemStack stack = ItemStackUtils.fromNbt(itemTag);

                items[slot] = stack;
            }

            return Arrays.stream(items)
                .map(CraftItemStack::asBukkitCopy)
                .toArray(org.bukkit.inventory.ItemStack[]::new);
        }

        public void setItems(org.bukkit.inventory.ItemStack[] items) {

            System.out.println("items has length " + items.length);
            ListTag list = new ListTag();

            // The array index becomes the stored slot, so a 27-element contents array keeps its
            // positions through getItems. Empty and null slots are left out of the list.
            for (int i = 0; i < items.length; i++) {
                final var item = items[i];
                if (item == null) continue;
                if (item.isEmpty()) continue;

                CompoundTag tag = ItemStackUtils.toNbt(
                    CraftItemStack.asNMSCopy(item)
                );
                tag.putInt("slot", i);

                list.add(tag);
            }

            // The whole list is replaced in this object's compound only. It reaches the item when
            // toItemStack is called.
            bpData.put("Inventory", list);
        }
    }
}
