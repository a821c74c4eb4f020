// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

// A loot table as data: its context type, pools (plain JSON) and random sequence. It is not rolled in the stand-in.
public class LootTable {
    private final LootContextParamSet paramSet;
    private final List<JsonObject> pools;
    private final Optional<ResourceLocation> randomSequence;

    LootTable(LootContextParamSet paramSet, List<JsonObject> pools, Optional<ResourceLocation> randomSequence) {
        this.paramSet = paramSet;
        this.pools = pools;
        this.randomSequence = randomSequence;
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public LootContextParamSet getParamSet() {
        return paramSet;
    }

    public List<JsonObject> getPools() {
        return pools;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (paramSet != null) json.addProperty("type", paramSet.getName());
        JsonArray poolsJson = new JsonArray();
        pools.forEach(pool -> poolsJson.add(pool.deepCopy()));
        json.add("pools", poolsJson);
        randomSequence.ifPresent(id -> json.addProperty("random_sequence", id.toString()));
        return json;
    }

    public static class Builder {
        private final List<JsonObject> pools = new ArrayList<>();
        private LootContextParamSet paramSet;
        private Optional<ResourceLocation> randomSequence = Optional.empty();

        public Builder withPool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public Builder setRandomSequence(ResourceLocation randomSequence) {
            this.randomSequence = Optional.of(randomSequence);
            return this;
        }

        public LootTable build() {
            return new LootTable(paramSet, List.copyOf(pools), randomSequence);
        }
    }
}
