// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeOutput: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

import java.util.Map;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement);

    // Stand-in: vanilla builders give JSON.
    void acceptJson(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement);

    Advancement.Builder advancement();

    // Stand-in: vanilla JSON plus its unlocking advancement.
    default void acceptJson(ResourceLocation id, JsonObject recipe, RecipeCategory category, Map<String, Criterion<?>> criteria) {
        Advancement.Builder advancement = advancement().addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id)).requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        acceptJson(id, recipe, advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
}
