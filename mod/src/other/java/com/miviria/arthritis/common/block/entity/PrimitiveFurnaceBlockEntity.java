/*
 * Block entity type for the primitive furnace block, holding nothing beyond the position and state
 * it is created with.
 */
package com.miviria.arthritis.common.block.entity;

import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PrimitiveFurnaceBlockEntity extends BlockEntity
{
    public PrimitiveFurnaceBlockEntity(BlockPos pPos, BlockState pBlockState)
    {
        super(ModBlockEntityTypes.PRIMITE_FURNACE_TYPE.get(), pPos, pBlockState);
    }
}
