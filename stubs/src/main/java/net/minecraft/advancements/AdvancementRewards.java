// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRewards: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import net.minecraft.resources.ResourceLocation;

public final class AdvancementRewards {
    public static class Builder {
        final JsonArray recipes = new JsonArray();

        public static Builder recipe(ResourceLocation recipeId) {
            Builder builder = new Builder();
            builder.recipes.add(recipeId.toString());
            return builder;
        }
    }
}
