/*
 * Abstract base for block-entity blocks that carry a wood type fixed at construction. getWoodType
 * reads that type from any block and returns OAK for any other block, so callers need no type
 * check.
 */
package com.miviria.arthritis.common.block;

import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class WoodVariantEntityBlock extends BaseEntityBlock {
    private final WoodType type;

    public WoodVariantEntityBlock(WoodType woodType, BlockBehaviour.Properties properties) {
        super(properties);
        this.type = woodType;
    }

    public WoodType type() {
        return this.type;
    }

    public static WoodType getWoodType(Block block) {
        if (block instanceof WoodVariantEntityBlock variant) {
            return variant.type();
        }

        return WoodType.OAK;
    }
}
