/*
 * Recipe record that pairs an item to chop with a required tool. It is matched against a two-slot
 * ChoppingRecipeInput, where slot 0 holds the item and slot 1 holds the tool. It reports the
 * chopping serializer and recipe type from the mod registries. Each assemble call hands out a
 * fresh copy of the result.
 */
package com.miviria.arthritis.common.recipe.chopping;

import com.miviria.arthritis.common.registry.recipe.ModRecipeSerializer;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public record ChoppingRecipe(Ingredient storedItem, ItemStack result, Ingredient tool) implements Recipe<ChoppingRecipeInput> {

    @Override
    public @NotNull NonNullList<Ingredient> getIngredients() {
        // The order matters for callers that read this list: the stored item comes first, then the
        // tool.
        final NonNullList<Ingredient> list = NonNullList.create();
        list.add(this.storedItem);
        list.add(this.tool);
        return list;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializer.CHOPPING.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return ModRecipeTypes.CHOPPING.get();
    }

    @Override
    public boolean canCraftInDimensions(final int width, final int height) {
        // Any grid with at least one cell passes; for example, 1x1 gives 1 and is accepted, while
        // a zero width gives 0 and is rejected.
        return width * height >= 1;
    }

    @Override
    public boolean matches(ChoppingRecipeInput input, @NotNull Level level) {
        return this.storedItem().test(input.getItem(0))
                && this.tool().test(input.getItem(1)) ;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.@NotNull Provider registries) {
        return result;
    }

    @Override
    public @NotNull ItemStack assemble(@NotNull ChoppingRecipeInput input, HolderLookup.@NotNull Provider registries) {
        // Copying keeps the stored result from being changed by whoever takes the crafted stack,
        // unlike getResultItem, which returns the stored stack itself.
        return this.result.copy();
    }
}
