/*
 * Makes a 64-use item that lights an unlit campfire it is used on, wearing itself by one each
 * time, and passes on any other block.
 */
package com.miviria.arthritis.common.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class FirestarterItem extends Item {
    public FirestarterItem() {
        super(new Properties().durability(64));
    }

    // Placed campfires are unlit (see CampfireEvents): this is what lights them
    @Override
    public @NotNull InteractionResult useOn(@NotNull UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Player player = context.getPlayer();

        // canLight admits only campfires that are neither lit nor waterlogged; anything else
        // passes so other handlers can act.
        if (!CampfireBlock.canLight(state)) return InteractionResult.PASS;

        // Pitch is random between 0.8 and 1.2; naming the player lets that player's own client
        // play the sound while the server sends it to the others.
        level.playSound(player, pos, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0F, level.getRandom().nextFloat() * 0.4F + 0.8F);
        // Both sides set the lit state, so the client shows the flame before the server's update
        // arrives.
        level.setBlock(pos, state.setValue(CampfireBlock.LIT, true), Block.UPDATE_ALL);
        // A use with no player lights the fire at no durability cost.
        if (player != null) context.getItemInHand().hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
