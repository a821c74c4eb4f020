// Stand-in for Minecraft's net.minecraft.world.Containers: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    // Like the real one: the stack leaves in chunks of 10..30 items, each an ItemEntity near the given point.
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        RandomSource random = level.getRandom();
        double px = Math.floor(x) + random.nextDouble() * 0.75 + 0.125;
        double py = Math.floor(y) + random.nextDouble() * 0.75;
        double pz = Math.floor(z) + random.nextDouble() * 0.75 + 0.125;
        while (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, px, py, pz, stack.split(random.nextInt(21) + 10)));
    }

    public static void dropContents(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
        stacks.forEach(stack -> dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), stack));
    }
}
