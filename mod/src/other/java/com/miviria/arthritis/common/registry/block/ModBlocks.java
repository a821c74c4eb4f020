/*
 * Deferred registration of the mod's blocks; init attaches the register to the mod bus, and the
 * drying rack is created with default block properties when the block registry fires.
 */
package com.miviria.arthritis.common.registry.block;

import com.miviria.arthritis.common.block.DryingRackBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("arthritis");

    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
    }

    public static final DeferredBlock<DryingRackBlock> DRYING_RACK = BLOCKS.register("drying_rack", () -> new DryingRackBlock(BlockBehaviour.Properties.of()));
}
