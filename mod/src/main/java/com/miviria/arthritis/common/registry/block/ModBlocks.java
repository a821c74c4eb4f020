/*
 * Declares the mod's blocks in a deferred register: a drying net and twenty-two chopping blocks,
 * one for each vanilla wood variant plus its stripped twin. Every block goes through
 * registerWithItem, which registers it, adds its holder to BLOCK_LIST, and on request registers a
 * matching BlockItem through ModItems for a creative tab. All of this runs while the static fields
 * are initialised, so ModItems is called as soon as this class loads, and the field order sets the
 * order of BLOCK_LIST. init must then hand the block register to the mod event bus.
 */
package com.miviria.arthritis.common.registry.block;

import com.google.common.collect.Sets;
import com.miviria.arthritis.common.block.ChoppingBlockBlock;
import com.miviria.arthritis.common.block.DryingNetBlock;
import com.miviria.arthritis.common.registry.item.ModItems;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("arthritis");

    /**
     * Keeps insertion order, so iteration follows the field order below. This is the same set that
     * getBlocks returns, so anything added through this public field is seen by every reader.
     */
    public static LinkedHashSet<DeferredBlock<?>> BLOCK_LIST = Sets.newLinkedHashSet();

    ////// DRYING //////
    public static final DeferredBlock<DryingNetBlock> DRYING_NET = registerWithItem(
            "drying_net",
            () -> new DryingNetBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(2)
                    .sound(SoundType.BAMBOO)
                    .ignitedByLava()),
            new Item.Properties(), true, false);

    ////// FIREWOOD CHOPPING //////
    public static final DeferredBlock<ChoppingBlockBlock> OAK_CHOPPING_LOG = registerChoppingBlock("oak", WoodType.OAK, Blocks.OAK_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_OAK_CHOPPING_LOG = registerChoppingBlock("stripped_oak", WoodType.OAK, Blocks.STRIPPED_OAK_LOG);
    /**
     * Each call produces an id of the form name_chopping_log, for example spruce_chopping_log and
     * stripped_spruce_chopping_log.
     */
    public static final DeferredBlock<ChoppingBlockBlock> SPRUCE_CHOPPING_LOG = registerChoppingBlock("spruce", WoodType.SPRUCE, Blocks.SPRUCE_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_SPRUCE_CHOPPING_LOG = registerChoppingBlock("stripped_spruce", WoodType.SPRUCE, Blocks.STRIPPED_SPRUCE_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> BIRCH_CHOPPING_LOG = registerChoppingBlock("birch", WoodType.BIRCH, Blocks.BIRCH_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_BIRCH_CHOPPING_LOG = registerChoppingBlock("stripped_birch", WoodType.BIRCH, Blocks.STRIPPED_BIRCH_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> JUNGLE_CHOPPING_LOG = registerChoppingBlock("jungle", WoodType.JUNGLE, Blocks.JUNGLE_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_JUNGLE_CHOPPING_LOG = registerChoppingBlock("stripped_jungle", WoodType.JUNGLE, Blocks.STRIPPED_JUNGLE_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> ACACIA_CHOPPING_LOG = registerChoppingBlock("acacia", WoodType.ACACIA, Blocks.ACACIA_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_ACACIA_CHOPPING_LOG = registerChoppingBlock("stripped_acacia", WoodType.ACACIA, Blocks.STRIPPED_ACACIA_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> DARK_OAK_CHOPPING_LOG = registerChoppingBlock("dark_oak", WoodType.DARK_OAK, Blocks.DARK_OAK_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_DARK_OAK_CHOPPING_LOG = registerChoppingBlock("stripped_dark_oak", WoodType.DARK_OAK, Blocks.STRIPPED_DARK_OAK_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> MANGROVE_CHOPPING_LOG = registerChoppingBlock("mangrove", WoodType.MANGROVE, Blocks.MANGROVE_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_MANGROVE_CHOPPING_LOG = registerChoppingBlock("stripped_mangrove", WoodType.MANGROVE, Blocks.STRIPPED_MANGROVE_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> CHERRY_CHOPPING_LOG = registerChoppingBlock("cherry", WoodType.CHERRY, Blocks.CHERRY_LOG);
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_CHERRY_CHOPPING_LOG = registerChoppingBlock("stripped_cherry", WoodType.CHERRY, Blocks.STRIPPED_CHERRY_LOG);

    /**
     * Nether woods use the stem suffix and bamboo uses the block suffix. This gives ids such as
     * crimson_chopping_stem and stripped_bamboo_chopping_block rather than the _chopping_log form.
     */
    public static final DeferredBlock<ChoppingBlockBlock> CRIMSON_CHOPPING_STEM = registerChoppingBlock("crimson", WoodType.CRIMSON, Blocks.CRIMSON_STEM, "stem");
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_CRIMSON_CHOPPING_STEM = registerChoppingBlock("stripped_crimson", WoodType.CRIMSON, Blocks.STRIPPED_CRIMSON_STEM, "stem");
    public static final DeferredBlock<ChoppingBlockBlock> WARPED_CHOPPING_STEM = registerChoppingBlock("warped", WoodType.WARPED, Blocks.WARPED_STEM, "stem");
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_WARPED_CHOPPING_STEM = registerChoppingBlock("stripped_warped", WoodType.WARPED, Blocks.STRIPPED_WARPED_STEM, "stem");
    public static final DeferredBlock<ChoppingBlockBlock> BAMBOO_CHOPPING_BLOCK = registerChoppingBlock("bamboo", WoodType.BAMBOO, Blocks.BAMBOO_BLOCK, "block");
    public static final DeferredBlock<ChoppingBlockBlock> STRIPPED_BAMBOO_CHOPPING_BLOCK = registerChoppingBlock("stripped_bamboo", WoodType.BAMBOO, Blocks.STRIPPED_BAMBOO_BLOCK, "block");


    public static void init(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    private static DeferredBlock<ChoppingBlockBlock> registerChoppingBlock(String name, WoodType woodType, Block baseBlock) {
        // The suffix defaults to log, so the name oak yields the id oak_chopping_log.
        return registerChoppingBlock(name, woodType, baseBlock, "log");
    }

    /**
     * The block takes its map colour from the base block's default colour and its sound from the
     * wood type, with strength 1 for both hardness and resistance. The base block is read only for
     * its colour. Every chopping block is given a tab item and is not marked experimental.
     */
    private static DeferredBlock<ChoppingBlockBlock> registerChoppingBlock(String name, WoodType woodType, Block baseBlock, String suffix) {
        return registerWithItem(
                name + "_chopping_" + suffix,
                () -> new ChoppingBlockBlock(woodType, BlockBehaviour.Properties.of()
                        .mapColor(baseBlock.defaultMapColor())
                        .strength(1)
                        .sound(woodType.soundType())),
                new Item.Properties(), true, false);
    }

    /**
     * Registering the block and its item together gives the item the same name as the block. The
     * BlockItem supplier calls blockDeferredBlock.get() only when the item is built, so the block
     * must already be registered by then. When addToTab is false, this method creates no item at
     * all.
     */
    private static <B extends Block> DeferredBlock<B> registerWithItem(String name, Supplier<? extends B> block, Item.Properties properties, boolean addToTab, boolean experimental) {
        DeferredBlock<B> blockDeferredBlock = BLOCKS.register(name, block);

        // The block is recorded before the item step, so the set contains it whether or not an
        // item is made.
        BLOCK_LIST.add(blockDeferredBlock);

        if (addToTab)
            ModItems.registerWithTab(name, () -> new BlockItem(blockDeferredBlock.get(), properties), true, experimental);

        return blockDeferredBlock;
    }

    public static DeferredRegister.Blocks getRegister() {
        // Exposes the raw block register so other code can work with its entries directly.
        return BLOCKS;
    }

    public static HashSet<DeferredBlock<?>> getBlocks() {
        // Returns the same LinkedHashSet as BLOCK_LIST, not a copy. Although it is typed as
        // HashSet, it still iterates in insertion order.
        return BLOCK_LIST;
    }
}
