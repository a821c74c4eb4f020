// Stand-in for Minecraft's net.minecraft.advancements.critereon.RecipeUnlockedTrigger: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) {
        return new Criterion<>("minecraft:recipe_unlocked", DataProvider.json("recipe", recipe));
    }

    public static class TriggerInstance {
    }
}
