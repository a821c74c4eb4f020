/*
 * Generates block tag data under the arthritis mod id. It declares one shared tag,
 * c:mineable/hatchet, as a public constant so other code can use the key. addTags fills that tag
 * by nesting the whole vanilla axe-mineable tag, so a hatchet can mine anything an axe can.
 */
package com.miviria.arthritis.common.datagen;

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

public class ModBlockTags
    extends BlockTagsProvider
{
    public
    ModBlockTags( PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper )
    {
        super( output, lookupProvider, "arthritis", existingFileHelper );
    }


    /**
     * Built once at class load through tagCommon, which gives the key the "c" namespace instead of
     * the mod's own.
     */
    public static final TagKey<Block> MINEABLE_WITH_HATCHET = tagCommon( "mineable/hatchet" );

    private static TagKey<Block> tagCommon(String name)
    {
        return BlockTags.create(ResourceLocation.fromNamespaceAndPath("c", name));
    }

    @Override
    protected
    void addTags(HolderLookup.@NotNull Provider provider) {
        tag( MINEABLE_WITH_HATCHET )
            .addTag( BlockTags.MINEABLE_WITH_AXE );
    }
}
