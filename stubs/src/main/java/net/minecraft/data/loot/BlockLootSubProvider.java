// Stand-in for Minecraft's net.minecraft.data.loot.BlockLootSubProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import com.google.gson.JsonArray;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK.stream().toList(); }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        // Every registered block needs a table here, keyed by its id; Minecraft skips blocks whose
        // loot table is the empty one and also throws when tables were made for non-blocks.
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = lootTableKey(block);
            if (!map.containsKey(key)) throw new IllegalStateException("Missing loottable '" + key.location() + "'");
            output.accept(key, map.get(key));
        }
    }

    private static ResourceKey<LootTable> lootTableKey(Block block) {
        return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"));
    }

    public void dropSelf(Block block) { map.put(lootTableKey(block), createSingleItemTable(block)); }

    public LootTable.Builder createSingleItemTable(ItemLike itemLike) {
        Item item = itemLike.asItem();
        JsonArray conditions = new JsonArray(), entries = new JsonArray();
        if (!explosionResistant.contains(item)) conditions.add(DataProvider.json("condition", "minecraft:survives_explosion"));
        entries.add(DataProvider.json("type", "minecraft:item", "name", BuiltInRegistries.ITEM.getKey(item)));
        return LootTable.lootTable().withPool(DataProvider.json("bonus_rolls", 0.0, "conditions", conditions.isEmpty() ? null : conditions,
                "entries", entries, "rolls", 1.0));
    }
}
