// Stand-in.
package net.minecraft.world.item;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.component.ItemContainerContents;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("minecraft:air"), 0);

    /**
     * Only id and count are encoded and decoded here; Minecraft's codec also carries the
     * components.
     */
    public static final Codec<ItemStack> CODEC = new Codec<>() {
        public <T> DataResult<Pair<ItemStack, T>> decode(DynamicOps<T> ops, T input) {
            if (!(input instanceof CompoundTag tag) || tag.getStringOr("id", "").isEmpty()) {
                return DataResult.error("No item id");
            }
            ItemStack stack = new ItemStack(new Item(tag.getStringOr("id", "")), tag.getIntOr("count", 1));
            return DataResult.success(new Pair<>(stack, input));
        }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
            if (stack.isEmpty()) {
                return DataResult.error("Empty stack");
            }
            CompoundTag tag = new CompoundTag();
            tag.putString("id", stack.item.id());
            tag.putInt("count", stack.count);
            return DataResult.success((T) tag);
        }
    };

    private final Item item;
    private final int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        if (item.id().endsWith("shulker_box")) {
            set(DataComponents.CONTAINER, new ItemContainerContents());
        }
    }

    /**
     * Unlike Minecraft, an air item with a positive count is not empty here.
     */
    public boolean isEmpty() { return count <= 0; }

    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        return components.containsKey(type) ? get(type) : fallback;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.compute(type, (key, old) -> value);
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public String toString() { return count + " " + item.id(); }
}
