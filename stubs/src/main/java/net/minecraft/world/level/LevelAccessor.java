// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean isClientSide();
    RandomSource getRandom();
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
