// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeBuilder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    ResourceLocation ROOT_RECIPE_ADVANCEMENT = ResourceLocation.withDefaultNamespace("recipes/root");

    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    RecipeBuilder group(@Nullable String groupName);

    Item getResult();

    void save(RecipeOutput recipeOutput, ResourceLocation id);

    default void save(RecipeOutput recipeOutput) {
        save(recipeOutput, getDefaultRecipeId(getResult()));
    }

    default void save(RecipeOutput recipeOutput, String id) {
        ResourceLocation defaultId = getDefaultRecipeId(getResult());
        ResourceLocation givenId = ResourceLocation.parse(id);
        if (givenId.equals(defaultId))
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        save(recipeOutput, givenId);
    }

    static ResourceLocation getDefaultRecipeId(ItemLike itemLike) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(itemLike.asItem());
        if (id == null) throw new IllegalStateException("Unregistered item " + itemLike.asItem());
        return id;
    }
}
