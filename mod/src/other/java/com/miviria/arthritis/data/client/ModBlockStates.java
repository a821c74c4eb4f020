/*
 * Data generator that writes the primitive furnace's blockstate and block model files into the
 * arthritis namespace.
 */
package com.miviria.arthritis.data.client;

import com.miviria.arthritis.common.registry.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStates extends BlockStateProvider
{

    public ModBlockStates(PackOutput output, ExistingFileHelper exFileHelper)
    {
        super(output, "arthritis", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels()
    {
        // The model takes the vanilla furnace model as its parent, so it reuses that shape and
        // those textures.
        ModelFile furnace_model = models().withExistingParent("primitive_furnace", mcLoc("block/furnace"));
        // Emits one variant per horizontal facing, each rotating this same model.
        horizontalBlock((Block) ModBlocks.PRIMITIVE_FURNACE.get(), furnace_model);

    }


}
