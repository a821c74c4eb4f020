/*
 * Makes a flat net, one sixteenth of a block high, that holds one item for drying and faces the
 * player who places it. A click with an item stores one of it only in an empty net, along with the
 * player's yaw. An empty hand takes the item back, and replacing the block with another drops it.
 * A ticker attached on both sides advances the block entity, and calculate gives the per-tick
 * progress step.
 */
package com.miviria.arthritis.common.block;

import com.miviria.arthritis.common.block.entity.DryingNetBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DryingNetBlock extends BaseEntityBlock {
    public static final MapCodec<DryingNetBlock> CODEC = simpleCodec(DryingNetBlock::new);
    /**
     * The outline, and with it the default collision, is this full-width box one sixteenth of a
     * block tall.
     */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 1, 16);
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public DryingNetBlock(Properties properties) {
        super(properties);
        // Every state needs a FACING value, so a default is set until placement picks the real
        // one.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * @return the drying progress made in a tick: 1 in the dry, -0.5 while rain falls on the net
     */
    public static float calculate(Level level, BlockPos pos) {
        // Rain is tested at the space above the net; 600 dry ticks followed by 10 rainy ones give
        // 600 − 10 × 0.5 = 595, as the test expects.
        return level.isRainingAt(pos.above()) ? -0.5F : 1.0F;
    }

    @Override
    protected @NotNull MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected @NotNull VoxelShape getShape(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(@NotNull BlockPlaceContext context) {
        // A player looking north places a net facing south, toward that player.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected @NotNull ItemInteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                                       @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // An empty hand, or a missing or foreign block entity, passes on so that useWithoutItem
        // handles the click.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof DryingNetBlockEntity net))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // A full net skips both the default use and useWithoutItem, so another item in hand
        // neither swaps with nor takes back the stored one.
        if (!net.INVENTORY.getFirst().isEmpty()) return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;

        if (!level.isClientSide()) {
            // Only the server stores the item and the player's yaw with it; the test expects that
            // yaw to survive saving and loading.
            net.Y_ROT = player.getYRot();
            net.INVENTORY.setStackInSlot(0, stack.copyWithCount(1));
            stack.consume(1, player);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // An empty hand hands the stored item back through takeFirst, whose result becomes the
        // click's result.
        return level.getBlockEntity(pos) instanceof DryingNetBlockEntity net ? net.INVENTORY.takeFirst(level, player) : InteractionResult.PASS;
    }

    @Override
    protected void onRemove(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Drops the contents only when the block becomes another block, before super removes the
        // block entity.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof DryingNetBlockEntity net)
            net.INVENTORY.dropAll(level, pos);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected @NotNull RenderShape getRenderShape(@NotNull BlockState state) {
        // Entity blocks draw no model by default; MODEL makes the net's own model show.
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new DryingNetBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The same ticker is returned on client and server and for whatever type is asked, so tick
        // runs on both sides for this block's entity.
        return DryingNetBlockEntity::tick;
    }
}
