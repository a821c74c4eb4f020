/*
 * Subclasses build and save the recipe itself; this base only gathers values, and each setter
 * returns the builder for chaining.
 */
package com.miviria.arthritis.common.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The part the mod's recipe builders share: the result, the unlock criteria and the group.
 */
public abstract class SimpleRecipeBuilder implements RecipeBuilder {
    protected ItemStack result;
    /**
     * Insertion order is kept; a second criterion under the same name replaces the first.
     */
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    @Nullable
    protected String group;

    public SimpleRecipeBuilder(final ItemStack result) {
        this.result = result;
    }

    @Override
    public @NotNull SimpleRecipeBuilder unlockedBy(@NotNull final String name, @NotNull final Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public @NotNull SimpleRecipeBuilder group(@Nullable final String group) {
        // Passing null clears a group set earlier.
        this.group = group;
        return this;
    }

    @Override
    public @NotNull Item getResult() {
        // Only the item is reported; the result's count and components are not part of this
        // answer.
        return this.result.getItem();
    }
}
