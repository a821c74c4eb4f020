/*
 * Generates blockstate and block model JSON for the mod's blocks during data generation.
 * registerStatesAndModels gives the drying net a hand-written model. For each registered block
 * that is a ChoppingBlockBlock, it picks a vanilla texture from the block's registry path and
 * passes it to createChoppingBlock. createChoppingBlock writes a slab-shaped model and a
 * single-variant blockstate for that block.
 */
package com.miviria.arthritis.data.gen.client;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.block.ChoppingBlockBlock;
import com.miviria.arthritis.common.registry.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStates extends BlockStateProvider {
    public ModBlockStates(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "arthritis", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The drying net's model must already exist in the resources, because getExistingFile
        // looks it up through the ExistingFileHelper; horizontalBlock rotates that model by the
        // block's horizontal facing.
        horizontalBlock(ModBlocks.DRYING_NET.get(), models().getExistingFile(Arthritis.id("block/drying_net")));

        ModBlocks.getBlocks().forEach(block -> {
            if(block.get() instanceof ChoppingBlockBlock) {
                // The texture is derived from the registry path: the prefix before "_chopping" and the last "_" suffix
                String id = block.getId().getPath();
                String suffix = id.substring(id.lastIndexOf("_"));
                // The path must contain "_chopping", otherwise indexOf returns -1 and substring
                // throws. For a path such as "oak_chopping_log", suffix is "_log" and woodType is
                // "oak", so the texture becomes minecraft:block/oak_log.
                String woodType = id.substring(0,id.indexOf("_chopping"));
                boolean stripped = woodType.equals("stripped");
                createChoppingBlock(block, mcLoc("block/" +(stripped ? "stripped_" + woodType : woodType) + suffix));
            }
        });

    }

    private void createChoppingBlock(DeferredBlock<?> block, ResourceLocation texture) {
        // The model is named after the block's path and inherits the vanilla slab geometry; the
        // top texture is the side texture plus "_top", and the bottom points at the #top variable
        // so both faces share one texture.
        BlockModelBuilder model = models().withExistingParent(block.getId().getPath(), mcLoc("block/slab"))
                .texture("side", texture)
                .texture("top", texture+"_top")
                .texture("bottom", "#top");
        // simpleBlock writes a blockstate with a single variant, so the chopping block has no
        // rotations.
        simpleBlock(block.get(), model);
    }
}
