/*
 * Block entity with no data or behavior of its own. It takes its type from
 * ModBlockEntityTypes.DRYING_RACK_ENTITY through get(), so that type must be registered before any
 * instance is built.
 */
package com.miviria.arthritis.common.block.entity;

import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DryingRackEntity extends BlockEntity {
    public DryingRackEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntityTypes.DRYING_RACK_ENTITY.get(), pos, blockState);
    }
}
