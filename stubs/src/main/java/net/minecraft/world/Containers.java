// Stand-in for Minecraft's net.minecraft.world.Containers: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    private static final double ITEM_WIDTH = 0.25;

    // Like the real one: the stack leaves in chunks of 10..30 items, each an ItemEntity near the given point.
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        RandomSource random = level.getRandom();
        double spread = 1.0 - ITEM_WIDTH;
        double px = Math.floor(x) + random.nextDouble() * spread + ITEM_WIDTH / 2;
        double py = Math.floor(y) + random.nextDouble() * spread;
        double pz = Math.floor(z) + random.nextDouble() * spread + ITEM_WIDTH / 2;
        while (!stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, px, py, pz, stack.split(random.nextInt(21) + 10)));
        }
    }

    public static void dropContents(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
        for (ItemStack stack : stacks) {
            dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), stack);
        }
    }
}
