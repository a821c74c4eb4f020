/*
 * Generates item tags during data generation, passing the block tag lookup on to the parent
 * provider. The public keys are built at class load: HATCHET goes in the shared "c" namespace
 * through tagCommon, and the rest go under the mod's id through tagCustom. addTags defines HATCHET
 * from the five hatchet items, then nests HATCHET inside vanilla and common tags for decorated
 * pots, enchanting, tools and melee weapons. Last, it fills the mod's own bleed, fracture, food
 * and fire-charge tags by nesting broader tags.
 */
package com.miviria.arthritis.common.datagen;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModItemTags
    extends ItemTagsProvider
{

    public
    ModItemTags(
        PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
        CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
        @Nullable ExistingFileHelper existingFileHelper )
    {
        super( output, lookupProvider, blockTags, "arthritis", existingFileHelper );
    }

    public static final TagKey<Item> HATCHET = tagCommon( "tools/hatchet" );

    /**
     * Each key's path becomes the name of the generated tag file, so changing the string moves the
     * tag for every lookup that uses this key.
     */
    public static final TagKey<Item> CAUSE_BLEED = tagCustom( "cause_bleed" );
    public static final TagKey<Item> CAUSE_FRACTURE = tagCustom( "cause_fracture" );
    public static final TagKey<Item> IGNORE_FRACTURE_CHECK = tagCustom( "ignore_fracture_check" );
    public static final TagKey<Item> ALWAYS_STOP_WHEN_FRACTURE = tagCustom( "always_stop_when_fracture" );
    public static final TagKey<Item> FIRE_CHARGE_BOOSTER = tagCustom( "fire_charge_booster" );

    private static TagKey<Item> tagCustom( String name )
    {
        return ItemTags.create( Arthritis.id( name ) );
    }

    private static TagKey<Item> tagCommon(String name)
    {
        return ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", name));
    }

    @Override
    protected
    void addTags( HolderLookup.@NotNull Provider provider )
    {
        // Marks all raw meat as causing food poisoning by nesting the common raw-meat tag instead
        // of listing items.
        tag( Tags.Items.FOODS_FOOD_POISONING )
            .addTag( Tags.Items.FOODS_RAW_MEAT );

        tag( FIRE_CHARGE_BOOSTER )
            .addTag( Tags.Items.GUNPOWDERS );

        // Every later tag that nests HATCHET picks up a hatchet added here, so one new entry
        // reaches all eleven of them.
        tag( HATCHET )
            .add( ModItems.FLINT_HATCHET.asItem() )
            .add( ModItems.IRON_HATCHET.asItem() )
            .add( ModItems.GOLDEN_HATCHET.asItem() )
            .add( ModItems.DIAMOND_HATCHET.asItem() )
            .add( ModItems.NETHERITE_HATCHET.asItem() );

        tag( ItemTags.BREAKS_DECORATED_POTS )
            .addTag( HATCHET );

        // Enchantable entries.
        {
            // Nesting HATCHET in each enchantable tag lets the enchantments bound to that tag
            // apply to hatchets.
            tag( ItemTags.DURABILITY_ENCHANTABLE )
                .addTag( HATCHET );

            tag( ItemTags.MINING_LOOT_ENCHANTABLE )
                .addTag( HATCHET );

            tag( ItemTags.MINING_ENCHANTABLE )
                .addTag( HATCHET );

            tag( ItemTags.VANISHING_ENCHANTABLE )
                .addTag( HATCHET );

            tag( ItemTags.WEAPON_ENCHANTABLE )
                .addTag( HATCHET );

            tag( Tags.Items.ENCHANTABLES )
                .addTag( HATCHET );
        }

        tag( Tags.Items.TOOLS )
            .addTag( HATCHET );

        tag( Tags.Items.MELEE_WEAPON_TOOLS )
            .addTag( HATCHET );

        // Bows, crossbows, pickaxes, axes and hatchets feed both this tag and CAUSE_FRACTURE. The
        // sharp-weapon, spear and hoe tags feed only this one, and the mace, mining-tool and
        // shovel tags feed only CAUSE_FRACTURE.
        tag( CAUSE_BLEED )
            .addTag( Tags.Items.TOOLS_BOW )
            .addTag( Tags.Items.TOOLS_CROSSBOW )
            .addTag( ItemTags.SHARP_WEAPON_ENCHANTABLE )
            .addTag( Tags.Items.TOOLS_SPEAR )
            .addTag( ItemTags.PICKAXES )
            .addTag( ItemTags.AXES )
            .addTag( HATCHET )
            .addTag( ItemTags.HOES );


        tag( CAUSE_FRACTURE )
            .addTag( Tags.Items.TOOLS_BOW )
            .addTag( Tags.Items.TOOLS_CROSSBOW )
            .addTag( Tags.Items.TOOLS_MACE )
            .addTag( ItemTags.AXES )
            .addTag( HATCHET )
            .addTag( ItemTags.PICKAXES )
            .addTag( Tags.Items.MINING_TOOL_TOOLS )
            .addTag( ItemTags.SHOVELS );

        // Nests the whole common food tag, so every food item gets this tag.
        tag( IGNORE_FRACTURE_CHECK )
            .addTag( Tags.Items.FOODS );
    }
}
