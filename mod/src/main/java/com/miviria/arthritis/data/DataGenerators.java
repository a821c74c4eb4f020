/*
 * Registers every data generator of the mod when data generation runs. Server data covers recipes,
 * tags, loot tables and the built-in damage types and enchantments, while client assets cover
 * translations, block states, item models and sound definitions. Each provider is added with its
 * side's flag, so a run that includes only one side skips the other. Providers that need registry
 * contents share a lookup that includes the entries bootstrapped here, and the item tags read the
 * block tags so that they can copy them.
 */
package com.miviria.arthritis.data;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.data.gen.ModRecipes;
import com.miviria.arthritis.data.gen.ModTranslations;
import com.miviria.arthritis.data.gen.client.ModBlockStates;
import com.miviria.arthritis.data.gen.client.ModItemModels;
import com.miviria.arthritis.data.gen.client.ModSoundDefinitions;
import com.miviria.arthritis.data.gen.loottable.ModBlockSubLootTables;
import com.miviria.arthritis.data.tags.ModBlockTags;
import com.miviria.arthritis.data.tags.ModDamageTypeTags;
import com.miviria.arthritis.data.tags.ModEntityTypeTags;
import com.miviria.arthritis.data.tags.ModItemTags;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Listens on the mod event bus, where GatherDataEvent is posted.
 */
@EventBusSubscriber(modid = "arthritis", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        boolean server = event.includeServer();
        boolean client = event.includeClient();

        // Damage types and enchantments are datapack registries, so they are written out as JSON
        // by bootstrapping them into this builder.
        RegistrySetBuilder datapackEntries = new RegistrySetBuilder()
                .add(Registries.DAMAGE_TYPE, ModDamageTypes::bootstrap)
                .add(Registries.ENCHANTMENT, ModEnchantments::bootstrap);
        // The returned registry lookup includes the new entries, so the recipes, tags and loot
        // tables below can refer to them; only entries in the mod's namespace are written.
        CompletableFuture<HolderLookup.Provider> lookupProvider = generator.addProvider(server,
                new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), datapackEntries, Set.of(Arthritis.MOD_ID))).getRegistryProvider();

        generator.addProvider(server, new ModRecipes(output, lookupProvider));
        // Kept so that item tags can copy block tags through its contents getter.
        ModBlockTags blockTags = generator.addProvider(server, new ModBlockTags(output, lookupProvider, existingFileHelper));
        generator.addProvider(server, new ModItemTags(output, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
        generator.addProvider(server, new ModDamageTypeTags(output, lookupProvider, existingFileHelper));
        generator.addProvider(server, new ModEntityTypeTags(output, lookupProvider, existingFileHelper));
        // No loot table is required to exist; the block tables come from the one sub-provider.
        generator.addProvider(server, new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockSubLootTables::new, LootContextParamSets.BLOCK)), lookupProvider));

        generator.addProvider(client, new ModTranslations(output, "en_us"));
        // Block states first: the block item models stand on the block models they generate
        generator.addProvider(client, new ModBlockStates(output, existingFileHelper));
        generator.addProvider(client, new ModItemModels(output, existingFileHelper));
        generator.addProvider(client, new ModSoundDefinitions(output, existingFileHelper));
    }
}
