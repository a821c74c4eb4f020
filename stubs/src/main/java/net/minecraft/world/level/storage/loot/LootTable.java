// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

// Only its JSON; it is not rolled.
public record LootTable(JsonObject json) {
    public static Builder lootTable() { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray pools = new JsonArray();

        /**
         * This takes a pool as raw JSON, where Minecraft's builder takes a LootPool.Builder.
         */
        public Builder withPool(JsonObject pool) { pools.add(pool); return this; }

        public Builder setParamSet(LootContextParamSet paramSet) { json.addProperty("type", paramSet.name()); return this; }

        public Builder setRandomSequence(ResourceLocation id) { json.addProperty("random_sequence", id.toString()); return this; }

        public LootTable build() {
            JsonObject table = json.deepCopy();
            table.add("pools", pools.deepCopy());
            return new LootTable(table);
        }
    }
}
