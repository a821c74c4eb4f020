/*
 * Defines a drying recipe made of one ingredient, a result stack and a drying time, checked
 * against an input that holds a single stack. The serializer and type come from deferred holders,
 * so getSerializer and getType only work once those registries are filled.
 */
package com.miviria.arthritis.common.recipe.drying;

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

public record DryingRecipe(Ingredient ingredient, ItemStack result, int dryingTime) implements Recipe<DryingRecipeInput> {

    @Override
    @NotNull
    public NonNullList<Ingredient> getIngredients() {
        // A new one-element list is built on every call, with the single ingredient at index 0.
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(this.ingredient);
        return list;
    }

    @Override
    @NotNull
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializer.DRYING.get();
    }

    @Override
    @NotNull
    public RecipeType<?> getType() {
        return ModRecipeTypes.DRYING.get();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Any grid with at least one slot fits. For example, 1x1 gives 1 and passes, while a width
        // or height of 0 gives 0 and fails.
        return width * height >= 1;
    }

    @Override
    public boolean matches(@NotNull DryingRecipeInput recipeInput, @NotNull Level level) {
        // The level plays no part; only the input's one stack is tested.
        return this.ingredient.test(recipeInput.stack());
    }

    @Override
    @NotNull
    public ItemStack assemble(@NotNull DryingRecipeInput recipeInput, HolderLookup.@NotNull Provider provider) {
        // A copy is returned so the crafted stack can change without touching the stored result;
        // getResultItem below returns the stored stack itself.
        return this.result.copy();
    }

    @NotNull
    @Override
    public ItemStack getResultItem(HolderLookup.@NotNull Provider lookup) {
        return this.result;
    }
}
