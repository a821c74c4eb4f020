/*
 * Makes a wood-variant block with one slot that holds an item to be chopped. A click with an item
 * stores one of it when the slot is empty. Otherwise the block looks up a chopping recipe from the
 * stored item and the held stack; a match drops the result above the block, removes the stored
 * item, wears the tool by one and plays the chop sound. An empty-hand click hands the stored item
 * back, and replacing the block with another drops it. Only the server changes items, while both
 * sides report success.
 */
package com.miviria.arthritis.common.block;

import com.miviria.arthritis.common.block.entity.ChoppingBlockBlockEntity;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipeInput;
import com.miviria.arthritis.common.registry.ModSoundEvents;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChoppingBlockBlock extends WoodVariantEntityBlock {
    /**
     * Encodes the wood type under "wood_type" next to the usual block properties; decoding builds
     * the block through the constructor below.
     */
    public static final MapCodec<ChoppingBlockBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            WoodType.CODEC.fieldOf("wood_type").forGetter(WoodVariantEntityBlock::type), propertiesCodec()).apply(instance, ChoppingBlockBlock::new));

    public ChoppingBlockBlock(WoodType woodType, Properties properties) {
        super(woodType, properties);
    }

    @Override
    protected @NotNull MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected @NotNull ItemInteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                                       @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // An empty hand, or a missing or foreign block entity, passes on so that useWithoutItem
        // handles the click.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof ChoppingBlockBlockEntity choppingBlock))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        ItemStack stored = choppingBlock.INVENTORY.getFirst();

        // An empty block takes anything but a tool, a full one is chopped with the tool its recipe names
        if (stored.isEmpty()) {
            // SKIP rather than PASS keeps this click from reaching useWithoutItem.
            if (stack.is(Tags.Items.TOOLS)) return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
            if (!level.isClientSide()) {
                // Only the server writes the slot: one item is copied in and one taken from the
                // held stack, which consume leaves whole for a player in creative mode.
                choppingBlock.INVENTORY.setStackInSlot(0, stack.copyWithCount(1));
                stack.consume(1, player);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }

        // The manager searches all chopping recipes for one that matches this stored item and this
        // held stack together.
        ChoppingRecipeInput input = new ChoppingRecipeInput(stored, stack);
        Optional<RecipeHolder<ChoppingRecipe>> recipe = level.getRecipeManager().getRecipeFor(ModRecipeTypes.CHOPPING.get(), input, level);
        // No match leaves the block as it is and also skips useWithoutItem, so an unfit item in
        // hand does not take the stored item back.
        if (recipe.isEmpty()) return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;

        if (!level.isClientSide()) {
            // The result is assembled from the input before one item leaves the slot, then spawned
            // at the block's centre one block above its base; with the test's oak log and an axe
            // this drops four planks.
            ItemStack result = recipe.get().value().assemble(input, level.registryAccess());
            choppingBlock.INVENTORY.extractItem(0, 1, false);
            Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, result);
            // Costs the held tool one durability, breaking it when used up, in whichever hand
            // clicked; the null player given to playSound sends the chop to everyone nearby, the
            // user included.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
            level.playSound(null, pos, ModSoundEvents.CHOP.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // SUCCESS on the client and CONSUME on the server, which is what the test gets from a
        // server-side chop.
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // An empty hand hands the stored item back through the inventory's takeFirst, whose result
        // becomes this click's result.
        return level.getBlockEntity(pos) instanceof ChoppingBlockBlockEntity choppingBlock ? choppingBlock.INVENTORY.takeFirst(level, player) : InteractionResult.PASS;
    }

    @Override
    protected void onRemove(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Drops the contents only when the block turns into another block, so a state change of
        // this same block keeps them; it runs before super, which removes the block entity.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ChoppingBlockBlockEntity choppingBlock)
            choppingBlock.INVENTORY.dropAll(level, pos);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected @NotNull RenderShape getRenderShape(@NotNull BlockState state) {
        // Entity blocks draw no model by default; MODEL makes the block's own model show beneath
        // the rendered item.
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new ChoppingBlockBlockEntity(pos, state);
    }
}
