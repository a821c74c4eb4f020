/*
 * Registers the block entity types for the drying net and for every chopping block. Each supplier
 * fetches its blocks from ModBlocks only when the register resolves it, so those block entries
 * must be registered first. init attaches the register to the mod event bus. The chopping type is
 * shared by every wood variant, so a chopping block added in ModBlocks also has to be listed here
 * to be a valid block for this type.
 */
package com.miviria.arthritis.common.registry.block;

import com.miviria.arthritis.common.block.entity.ChoppingBlockBlockEntity;
import com.miviria.arthritis.common.block.entity.DryingNetBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "arthritis");

    /**
     * The null passed to build is the data-fixer type, and the suppression silences the IDE
     * warning about passing null there.
     */
    @SuppressWarnings("DataFlowIssue")
    public static final Supplier<BlockEntityType<DryingNetBlockEntity>> DRYING_NET = BLOCK_ENTITY_TYPES.register("drying_net", () -> BlockEntityType.Builder.of(DryingNetBlockEntity::new, ModBlocks.DRYING_NET.get()).build(null));
    /**
     * Lists twenty-two blocks: oak, spruce, birch, jungle, acacia, dark oak, mangrove and cherry
     * logs, plus crimson and warped stems and bamboo blocks, each in plain and stripped forms.
     */
    @SuppressWarnings("DataFlowIssue")
    public static final Supplier<BlockEntityType<ChoppingBlockBlockEntity>> CHOPPING_LOG = BLOCK_ENTITY_TYPES.register(
            "chopping_log",
            () -> BlockEntityType.Builder.of(ChoppingBlockBlockEntity::new,
                    ModBlocks.OAK_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_OAK_CHOPPING_LOG.get(),
                    ModBlocks.SPRUCE_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_SPRUCE_CHOPPING_LOG.get(),
                    ModBlocks.BIRCH_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_BIRCH_CHOPPING_LOG.get(),
                    ModBlocks.JUNGLE_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_JUNGLE_CHOPPING_LOG.get(),
                    ModBlocks.ACACIA_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_ACACIA_CHOPPING_LOG.get(),
                    ModBlocks.DARK_OAK_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_DARK_OAK_CHOPPING_LOG.get(),
                    ModBlocks.MANGROVE_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_MANGROVE_CHOPPING_LOG.get(),
                    ModBlocks.CHERRY_CHOPPING_LOG.get(),
                    ModBlocks.STRIPPED_CHERRY_CHOPPING_LOG.get(),
                    ModBlocks.CRIMSON_CHOPPING_STEM.get(),
                    ModBlocks.STRIPPED_CRIMSON_CHOPPING_STEM.get(),
                    ModBlocks.WARPED_CHOPPING_STEM.get(),
                    ModBlocks.STRIPPED_WARPED_CHOPPING_STEM.get(),
                    ModBlocks.BAMBOO_CHOPPING_BLOCK.get(),
                    ModBlocks.STRIPPED_BAMBOO_CHOPPING_BLOCK.get()).build(null));

    public static void init(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
