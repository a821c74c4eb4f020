/*
 * Two-slot recipe input that holds the item to chop in slot 0 and the tool in slot 1.
 */
package com.miviria.arthritis.common.recipe.chopping;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public record ChoppingRecipeInput(ItemStack stack, ItemStack tool) implements RecipeInput {

    @Override
    public @NotNull ItemStack getItem(int slot) {
        // Any slot other than 0 or 1 throws, which matches the fixed size of 2.
        if (slot == 0) return this.stack();
        else if (slot == 1) return this.tool();
        else throw new IllegalArgumentException("No item for index " + slot);
    }

    @Override
    public int size() {
        return 2;
    }
}
