/*
 * Declares three entity type tags under the mod's id that mark types immune to bleed, cripple and
 * fracture. addTags fills them during data generation, after the parent's vanilla entity tags. The
 * public keys are built once at class load through create, so other code can check an entity type
 * against the same keys the generated files define.
 */
package com.miviria.arthritis.common.datagen;

import com.miviria.arthritis.Arthritis;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModEntityTypeTags
    extends EntityTypeTagsProvider
{

    public
    ModEntityTypeTags( PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper )
    {
        super( output, provider, "arthritis", existingFileHelper );
    }

    public static final TagKey<EntityType<?>> BLEED_IMMUNE = create( "bleed_immune" );
    public static final TagKey<EntityType<?>> CRIPPLE_IMMUNE = create( "cripple_immune" );
    public static final TagKey<EntityType<?>> FRACTURE_IMMUNE = create( "fracture_immune" );

    private static TagKey<EntityType<?>> create( String name )
    {
        return TagKey.create( Registries.ENTITY_TYPE, Arthritis.id( name ) );
    }

    @Override
    protected
    void addTags(HolderLookup.@NotNull Provider provider)
    {
        super.addTags(provider);

        // Mixes a whole vanilla tag with single types: iron and snow golems are in this tag and
        // also in FRACTURE_IMMUNE, while creepers are only in this one.
        tag( BLEED_IMMUNE )
            .addTag( EntityTypeTags.SKELETONS )
            .add( EntityType.IRON_GOLEM )
            .add( EntityType.CREEPER )
            .add( EntityType.SNOW_GOLEM );

        // Nests the vanilla fall-damage-immune tag, so cripple immunity follows whatever that tag
        // holds instead of a fixed list.
        tag( CRIPPLE_IMMUNE )
            .addTag( EntityTypeTags.FALL_DAMAGE_IMMUNE );

        tag( FRACTURE_IMMUNE )
            .add( EntityType.IRON_GOLEM )
            .add( EntityType.SNOW_GOLEM );
    }
}
