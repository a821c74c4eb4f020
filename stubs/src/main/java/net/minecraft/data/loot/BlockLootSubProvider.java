// Stand-in for Minecraft's net.minecraft.data.loot.BlockLootSubProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

// Block loot tables, keyed <block ns>:blocks/<block path>; every known block must get one.
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = lootTableKey(block);
            LootTable.Builder builder = map.remove(key);
            if (builder == null)
                throw new IllegalStateException("Missing loottable '" + key.location() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(key, builder);
        }
        if (!map.isEmpty())
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    protected static ResourceKey<LootTable> lootTableKey(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) throw new IllegalStateException("Unregistered block " + block);
        return ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("blocks/"));
    }

    public void dropSelf(Block block) {
        add(block, createSingleItemTable(block));
    }

    protected void add(Block block, LootTable.Builder builder) {
        map.put(lootTableKey(block), builder);
    }

    // One roll of the item itself, kept only if the block survives an explosion (unless the item is explosion resistant).
    public LootTable.Builder createSingleItemTable(ItemLike itemLike) {
        Item item = itemLike.asItem();
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        if (id == null) throw new IllegalStateException("Unregistered item " + item);
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0);
        if (!explosionResistant.contains(item)) {
            JsonArray conditions = new JsonArray();
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:survives_explosion");
            conditions.add(condition);
            pool.add("conditions", conditions);
        }
        JsonArray entries = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", id.toString());
        entries.add(entry);
        pool.add("entries", entries);
        pool.addProperty("rolls", 1.0);
        return LootTable.lootTable().withPool(pool);
    }
}
