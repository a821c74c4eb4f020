// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeBuilder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    RecipeBuilder group(String groupName);

    Item getResult();

    void save(RecipeOutput recipeOutput, ResourceLocation id);

    default void save(RecipeOutput recipeOutput) { save(recipeOutput, getDefaultRecipeId(getResult())); }

    static ResourceLocation getDefaultRecipeId(ItemLike itemLike) { return BuiltInRegistries.ITEM.getKey(itemLike.asItem()); }
}
