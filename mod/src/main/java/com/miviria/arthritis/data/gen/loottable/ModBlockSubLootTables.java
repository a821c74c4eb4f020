/*
 * Generates a loot table for each block in ModBlocks.getBlocks() that drops the block itself.
 */
package com.miviria.arthritis.data.gen.loottable;

import com.miviria.arthritis.common.registry.block.ModBlocks;

import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

public class ModBlockSubLootTables extends BlockLootSubProvider {
    public ModBlockSubLootTables(HolderLookup.Provider lookupProvider) {
        // The empty set means no block is exempt from the explosion-survival condition that
        // dropSelf adds.
        super(Set.of(), FeatureFlags.DEFAULT_FLAGS, lookupProvider);
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // The base class checks that every block returned here got a table in generate and fails
        // the run otherwise, so each entry of the register must also appear in getBlocks().
        return ModBlocks.getRegister().getEntries().stream().map(blockRegistryObject -> (Block) blockRegistryObject.value()).toList();
    }

    @Override
    protected void generate() {
        ModBlocks.getBlocks().forEach(blockRegistryObject -> dropSelf(blockRegistryObject.get()));
    }
}
