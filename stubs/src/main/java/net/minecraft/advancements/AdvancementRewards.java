// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRewards: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record AdvancementRewards(int experience, List<ResourceLocation> recipes) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(0, List.of());

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (experience != 0) json.addProperty("experience", experience);
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            recipes.forEach(id -> array.add(id.toString()));
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private int experience;
        private final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder experience(int experience) {
            return new Builder().addExperience(experience);
        }

        public Builder addExperience(int experience) {
            this.experience += experience;
            return this;
        }

        public static Builder recipe(ResourceLocation recipeId) {
            return new Builder().addRecipe(recipeId);
        }

        public Builder addRecipe(ResourceLocation recipeId) {
            recipes.add(recipeId);
            return this;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(experience, List.copyOf(recipes));
        }
    }
}
