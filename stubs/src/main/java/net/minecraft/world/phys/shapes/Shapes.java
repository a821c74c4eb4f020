// Stand-in for Minecraft's net.minecraft.world.phys.shapes.Shapes: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1), EMPTY = box(0, 0, 0, 0, 0, 0);

    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape empty() { return EMPTY; }

    /**
     * Unlike Minecraft, a min above its max is not rejected here.
     */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
