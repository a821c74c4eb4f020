// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.BlockStateProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

// Writes assets/<ns>/blockstates/<block>.json and the block models built through models().
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    // One variant for every state.
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0));
        setVariants(block, variants);
    }

    // One variant per horizontal facing, the model turned so that it faces that way (north unturned).
    public void horizontalBlock(Block block, ModelFile model) {
        JsonObject variants = new JsonObject();
        String[] facings = {"north", "south", "west", "east"};
        int[] rotations = {0, 180, 270, 90};
        for (int i = 0; i < facings.length; i++)
            variants.add("facing=" + facings[i], variant(model, rotations[i]));
        setVariants(block, variants);
    }

    private static JsonObject variant(ModelFile model, int y) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (y != 0) json.addProperty("y", y);
        return json;
    }

    private void setVariants(Block block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        if (registeredBlocks.put(block, json) != null)
            throw new IllegalArgumentException("Block state for " + BuiltInRegistries.BLOCK.getKey(block) + " already defined");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        blockModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        writes.add(blockModels.generateAll(cache));
        registeredBlocks.forEach((block, json) -> {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            writes.add(DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK)
                    .resolve(id.getNamespace()).resolve("blockstates").resolve(id.getPath() + ".json")));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }
}
