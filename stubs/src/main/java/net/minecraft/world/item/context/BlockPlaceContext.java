// Stand-in for Minecraft's net.minecraft.world.item.context.BlockPlaceContext: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

// The block goes next to the clicked block, on the clicked face (the clicked block is never replaced here).
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.hitResult);
    }

    @Override
    public BlockPos getClickedPos() { return hitResult.getBlockPos().relative(hitResult.getDirection()); }
}
