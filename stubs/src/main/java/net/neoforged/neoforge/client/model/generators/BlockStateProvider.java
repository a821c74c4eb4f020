// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.BlockStateProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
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

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, exFileHelper) {
            @Override
            protected void registerModels() { }
        };
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider<BlockModelBuilder> models() { return blockModels; }

    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    public void simpleBlock(Block block, ModelFile model) {
        states.put(block, DataProvider.json("", DataProvider.json("model", model.getLocation())));
    }

    public void horizontalBlock(Block block, ModelFile model) {
        JsonObject variants = new JsonObject();
        String[] facings = {"north", "east", "south", "west"};
        for (int i = 0; i < 4; i++) variants.add("facing=" + facings[i], DataProvider.json("model", model.getLocation(), "y", i == 0 ? null : i * 90));
        states.put(block, variants);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        blockModels.run(cache);
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        states.forEach((block, variants) -> DataProvider.saveStable(cache, DataProvider.json("variants", variants), paths.json(BuiltInRegistries.BLOCK.getKey(block))));
        // Returns a future that is already done and ignores the future from blockModels.run,
        // unlike NeoForge, which returns one that completes only when all writes finish.
        return CompletableFuture.completedFuture(null);
    }
}
