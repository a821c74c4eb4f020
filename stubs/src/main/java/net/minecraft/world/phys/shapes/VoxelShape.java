// Stand-in for Minecraft's net.minecraft.world.phys.shapes.VoxelShape: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.phys.shapes;

// One box in block units (0 to 1); the game's shapes may join several.
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}
