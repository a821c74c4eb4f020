/*
 * Pebbles item that, when used on a block in the common stones tag, swaps one pebble for a flint
 * shard.
 */
package com.miviria.arthritis.common.item;

import com.miviria.arthritis.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class PebblesItem extends Item {

    public PebblesItem() {
        super(new Properties());
    }

    // right-click stone to get a flint shard
    @Override
    public @NotNull InteractionResult useOn(@NotNull UseOnContext context) {

        BlockPos blockPos = context.getClickedPos();
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();

        Level level = context.getLevel();

        // A use without a player, which UseOnContext allows, passes without consuming anything.
        if (level.getBlockState(blockPos).is(Tags.Blocks.STONES) && player != null) {
            // consume takes one pebble from the held stack, but not from a player with infinite
            // materials, as in creative mode.
            stack.consume(1, player);
            player.addItem(new ItemStack(ModItems.FLINT_SHARD.asItem()));
            return InteractionResult.CONSUME;
        }

        // Any other block passes, so normal handling continues.
        return InteractionResult.PASS;
    }
}
