/*
 * A pebble with four uses that the player knaps against stone-tagged blocks. On the server, each
 * knap may give a pebble, may give a flint shard and turn stone or deepslate into its cobbled
 * form, then costs one durability and starts an 8-tick cooldown. The client only plays a
 * stone-breaking sound.
 */
package com.miviria.arthritis.common.item;

import com.miviria.arthritis.common.registry.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class PebbleItem extends Item {

    public PebbleItem() {
        super(new Properties().durability(4));
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        BlockPos blockPos = context.getClickedPos();
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();
        Level level = context.getLevel();
        BlockState blockState = level.getBlockState(blockPos);
        RandomSource random = level.getRandom();
        if (blockState.is(Tags.Blocks.STONES) && player != null) {
            if (!level.isClientSide()) {
                // `nextFloat` is in [0, 1), so this is about a one-in-three chance of an extra
                // pebble.
                if (random.nextFloat() <= 0.33333334F) {
                    player.addItem(new ItemStack(ModItems.PEBBLE.asItem()));
                }

                // About a 25% chance. The flint shard is given whenever this branch is taken, even
                // for stone-tagged blocks that are neither stone nor deepslate and so are not
                // replaced.
                if (random.nextFloat() <= 0.25) {
                    Block replacedTo;
                    if (blockState.is(Blocks.STONE)) {
                        replacedTo = Blocks.COBBLESTONE;
                    } else if (blockState.is(Blocks.DEEPSLATE)) {
                        replacedTo = Blocks.COBBLED_DEEPSLATE;
                    } else {
                        replacedTo = null;
                    }

                    if (replacedTo != null) {
                        // With `false`, the destroyed block drops nothing, and `setBlock` then
                        // puts the cobbled variant in its place.
                        level.destroyBlock(blockPos, false);
                        level.setBlock(blockPos, replacedTo.defaultBlockState(), Block.UPDATE_ALL);
                    }

                    player.addItem(new ItemStack(ModItems.FLINT_SHARD.asItem()));

                }

                stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
                player.getCooldowns().addCooldown(this, 8);
                return InteractionResult.CONSUME;
            } else {
                // The pitch falls between 0.4/1.2 ≈ 0.333 and 0.4/0.8 = 0.5. For example, a roll
                // of 0.5 gives 0.4/1.0 = 0.4. The client path then returns `PASS`, while the
                // server path has already returned `CONSUME`.
                player.playSound(SoundEvents.STONE_BREAK, 1, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public @NotNull SoundEvent getBreakingSound() {
        return SoundEvents.DRIPSTONE_BLOCK_BREAK;
    }
}
