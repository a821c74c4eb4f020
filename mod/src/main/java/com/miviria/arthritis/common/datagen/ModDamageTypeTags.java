/*
 * Adds the mod's three damage types to vanilla damage-type tags during data generation, after the
 * parent provider's vanilla entries. Each entry goes in through addOptional with the type's
 * resource location, so it is written as an optional entry, and a type that isn't registered is
 * skipped when tags load rather than failing. BLEED goes into all five tags, HARD_PUNCH into three
 * and SAWED into two.
 */
package com.miviria.arthritis.common.datagen;

import com.miviria.arthritis.common.registry.ModDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModDamageTypeTags
    extends DamageTypeTagsProvider
{

    public
    ModDamageTypeTags( PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper )
    {
        super( output, lookupProvider, "arthritis", existingFileHelper );
    }

    @Override
    protected
    void addTags(HolderLookup.@NotNull Provider provider) {
        // Runs the parent's vanilla entries first, so the generated files hold them alongside the
        // mod's additions below.
        super.addTags(provider);

        tag( DamageTypeTags.NO_KNOCKBACK )
            .addOptional( ModDamageTypes.HARD_PUNCH.location() )
            .addOptional( ModDamageTypes.BLEED.location() )
            .addOptional( ModDamageTypes.SAWED.location() );

        tag( DamageTypeTags.BYPASSES_COOLDOWN )
            .addOptional( ModDamageTypes.HARD_PUNCH.location() )
            .addOptional( ModDamageTypes.BLEED.location() );

        tag( DamageTypeTags.BYPASSES_ARMOR )
            .addOptional( ModDamageTypes.HARD_PUNCH.location() )
            .addOptional( ModDamageTypes.BLEED.location() )
            .addOptional( ModDamageTypes.SAWED.location() );

        tag( DamageTypeTags.NO_IMPACT )
            .addOptional( ModDamageTypes.BLEED.location() );

        tag( DamageTypeTags.AVOIDS_GUARDIAN_THORNS )
            .addOptional( ModDamageTypes.BLEED.location() );
    }
}
