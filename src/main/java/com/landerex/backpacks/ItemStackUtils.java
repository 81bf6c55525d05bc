/*
 * Converts between server item stacks and NBT compounds through the item stack codec. Decode and
 * encode failures throw IllegalArgumentException rather than returning a partial or missing value.
 * DPSocket uses these to store and restore backpack contents.
 */
package com.landerex.backpacks;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackUtils {

    public static ItemStack fromNbt(CompoundTag nbt) throws IllegalArgumentException {
        // Decoding yields the stack paired with leftover input; only the stack is kept. result()
        // is empty on any error.
        final Optional<Pair<ItemStack, Tag>> result = ItemStack.CODEC
            .decode(NbtOps.INSTANCE, nbt)
            .result();

        if (result.isEmpty()) {
            throw new IllegalArgumentException("Nbt->Stack failed");
        }

        return result.get().getFirst();
    }

    public static CompoundTag toNbt(ItemStack stack) {
        final DataResult<Tag> result = ItemStack.CODEC
            .encodeStart(NbtOps.INSTANCE, stack);

        if (result.error().isPresent()) {
            throw new IllegalArgumentException("Stack -> Nbt failed: "
                + result.error().get().message()
            );
        }
        // An encoded stack is cast to a compound, and an empty result with no error still throws.
        return result.result()
            .map(it -> (CompoundTag)it)
            .orElseThrow(() -> new IllegalArgumentException("Stack -> Nbt returned empty result"));
    }
}
