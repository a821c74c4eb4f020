// Stand-in for Minecraft's net.minecraft.world.level.dimension.DimensionType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasSkyLight, boolean hasCeiling) {
}
