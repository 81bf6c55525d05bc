// Stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
    private final List<Tag> values = new ArrayList<>();

    public int size() { return values.size(); }
    public boolean add(Tag tag) { return values.add(tag); }

    public CompoundTag getCompoundOrEmpty(int index) {
        // An index out of range throws here; Minecraft returns an empty tag.
        return values.get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public ListTag copy() {
        ListTag copy = new ListTag();
        values.forEach(v -> copy.add(v.copy()));
        return copy;
    }
}
