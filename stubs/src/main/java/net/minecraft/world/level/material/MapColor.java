// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.material;

/**
 * This holds only the colour value, where Minecraft's MapColor also carries an id.
 */
public class MapColor {
    public static final MapColor NONE = new MapColor(0), SAND = new MapColor(16247203), DIRT = new MapColor(9923917),
            WOOD = new MapColor(9402184), COLOR_ORANGE = new MapColor(14188339), COLOR_YELLOW = new MapColor(15066419),
            COLOR_BROWN = new MapColor(6704179), COLOR_GREEN = new MapColor(6717235), COLOR_RED = new MapColor(10040115),
            PODZOL = new MapColor(8476209), TERRACOTTA_WHITE = new MapColor(13742497), CRIMSON_STEM = new MapColor(9715553),
            WARPED_STEM = new MapColor(3837580);

    public final int col;

    private MapColor(int col) { this.col = col; }
}
