// Stand-in for Minecraft's net.minecraft.advancements.Advancement: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

// An advancement as data (no display): parent, criteria, requirements, rewards.
public record Advancement(Optional<ResourceLocation> parent, AdvancementRewards rewards, Map<String, Criterion<?>> criteria,
                          AdvancementRequirements requirements) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.serializeToJson()));
        json.add("criteria", criteriaJson);
        json.add("requirements", requirements.serializeToJson());
        if (!rewards.equals(AdvancementRewards.EMPTY)) json.add("rewards", rewards.serializeToJson());
        return json;
    }

    public static class Builder {
        private Optional<ResourceLocation> parent = Optional.empty();
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private Optional<AdvancementRequirements> requirements = Optional.empty();
        private AdvancementRequirements.Strategy requirementsStrategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() {
            return new Builder();
        }

        public static Builder recipeAdvancement() {
            return new Builder();
        }

        public Builder parent(ResourceLocation parentId) {
            this.parent = Optional.of(parentId);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewardsBuilder) {
            return rewards(rewardsBuilder.build());
        }

        public Builder rewards(AdvancementRewards rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder addCriterion(String key, Criterion<?> criterion) {
            if (criteria.putIfAbsent(key, criterion) != null)
                throw new IllegalArgumentException("Duplicate criterion " + key);
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        public Builder requirements(AdvancementRequirements requirements) {
            this.requirements = Optional.of(requirements);
            return this;
        }

        public AdvancementHolder build(ResourceLocation id) {
            Map<String, Criterion<?>> map = Collections.unmodifiableMap(new LinkedHashMap<>(criteria));
            AdvancementRequirements reqs = requirements.orElseGet(() -> requirementsStrategy.create(map.keySet()));
            return new AdvancementHolder(id, new Advancement(parent, rewards, map, reqs));
        }
    }
}
