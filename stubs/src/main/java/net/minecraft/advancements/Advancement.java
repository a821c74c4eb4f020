// Stand-in for Minecraft's net.minecraft.advancements.Advancement: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Held here only as finished JSON. build writes the parent, the criteria with their trigger and
 * conditions, and the requirements, and keeps only the recipes from the rewards, with none of the
 * checks Minecraft's typed Advancement makes.
 */
public record Advancement(JsonObject json) {
    public static class Builder {
        private ResourceLocation parent;
        private AdvancementRewards.Builder rewards;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

        public static Builder recipeAdvancement() { return new Builder(); }

        public Builder parent(ResourceLocation parentId) { parent = parentId; return this; }

        public Builder rewards(AdvancementRewards.Builder rewardsBuilder) { rewards = rewardsBuilder; return this; }

        public Builder addCriterion(String key, Criterion<?> criterion) { criteria.put(key, criterion); return this; }

        public Builder requirements(AdvancementRequirements.Strategy strategy) { this.strategy = strategy; return this; }

        public AdvancementHolder build(ResourceLocation id) {
            JsonObject criteriaJson = new JsonObject();
            criteria.forEach((name, criterion) -> criteriaJson.add(name, DataProvider.json("trigger", criterion.trigger(), "conditions", criterion.conditions())));
            List<List<String>> requirements = strategy == AdvancementRequirements.Strategy.OR ? List.of(List.copyOf(criteria.keySet()))
                    : criteria.keySet().stream().map(List::of).toList();
            return new AdvancementHolder(id, new Advancement(DataProvider.json("parent", parent, "criteria", criteriaJson,
                    "requirements", DataProvider.GSON.toJsonTree(requirements), "rewards", rewards == null ? null : DataProvider.json("recipes", rewards.recipes))));
        }
    }
}
