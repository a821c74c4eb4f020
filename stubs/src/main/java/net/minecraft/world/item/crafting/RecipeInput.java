// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeInput: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.crafting;

import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;

public interface RecipeInput {
    ItemStack getItem(int index);

    int size();

    default boolean isEmpty() { return IntStream.range(0, size()).allMatch(i -> getItem(i).isEmpty()); }
}
