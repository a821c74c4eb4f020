/*
 * Declares block tag keys in the mod's own namespace and the shared "c" namespace, and fills them
 * during data generation. Tags are chained rather than repeated. Chopping blocks go into the mod
 * tag, the mod tag into the common workstation tag, and that into the vanilla axe-mineable tag.
 * The hatchet tag includes the axe-mineable tag, so both tools mine chopping blocks.
 */
package com.miviria.arthritis.data.tags;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModBlockTags extends BlockTagsProvider {
    public ModBlockTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "arthritis", existingFileHelper);
    }

    /**
     * The keys are static, so they exist once the class loads and other code can test blocks
     * against them without running data generation.
     */
    public static final TagKey<Block> MINEABLE_WITH_HATCHET = tagCommon("mineable/hatchet");
    public static final TagKey<Block> ARTHRITIS_CHOPPING_BLOCKS = tagCustom("chopping_block");
    public static final TagKey<Block> CHOPPING_BLOCKS = tagCommon("player_workstations/chopping_blocks");

    private static TagKey<Block> tagCommon(String name){
        return BlockTags.create(ResourceLocation.fromNamespaceAndPath("c",name));
    }

    private static TagKey<Block> tagCustom(String name){
        return BlockTags.create(Arthritis.id(name));
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {

        tag(MINEABLE_WITH_HATCHET).addTag(BlockTags.MINEABLE_WITH_AXE);

        ModBlocks.getBlocks().forEach(block->{
            // The match is a plain substring test on the registry path, so any block whose path
            // contains "chopping" is tagged, whatever its class.
            if(block.getId().getPath().contains("chopping"))
                tag(ARTHRITIS_CHOPPING_BLOCKS).add(block.get());
        });

        tag(CHOPPING_BLOCKS).addTag(ARTHRITIS_CHOPPING_BLOCKS);

        tag(BlockTags.MINEABLE_WITH_AXE).add(ModBlocks.DRYING_NET.get());
        // Adding the whole tag means new chopping blocks become axe-mineable without editing this
        // line.
        tag(BlockTags.MINEABLE_WITH_AXE).addTag(CHOPPING_BLOCKS);
    }
}
