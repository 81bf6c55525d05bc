// Stand-in.
package net.minecraft.world.item;

public final class Items {
    public static final Item CARROT_ON_A_STICK = new Item("minecraft:carrot_on_a_stick");
}
