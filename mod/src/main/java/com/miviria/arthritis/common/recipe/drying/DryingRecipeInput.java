/*
 * Wraps the single stack a drying recipe matches against as a one-slot recipe input.
 */
package com.miviria.arthritis.common.recipe.drying;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public record DryingRecipeInput(ItemStack stack) implements RecipeInput {

    @Override
    public @NotNull ItemStack getItem(int slot) {
        // Any slot but 0 throws, in line with a size of one.
        if (slot == 0) return this.stack();
        else throw new IllegalArgumentException("No item for index " + slot);
    }

    @Override
    public int size() {
        return 1;
    }
}
