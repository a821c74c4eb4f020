// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;

public class Blocks {
    /**
     * Each block here gets only a map color and a destroy time, while the game's blocks also set
     * sound, explosion resistance, light level and tool rules.
     */
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    /**
     * strength(1.5F) sets destroy time alone in this stub, while the game gives stone an explosion
     * resistance of 6.0 through its two-argument strength.
     */
    public static final Block STONE = block("stone", 1.5F);
    public static final Block DIRT = block("dirt", 0.5F);
    public static final Block COBBLESTONE = block("cobblestone", 2.0F);
    public static final Block DEEPSLATE = block("deepslate", 3.0F);
    public static final Block COBBLED_DEEPSLATE = block("cobbled_deepslate", 3.5F);
    /**
     * A log keeps one map color here, while the game's logs color their top and sides differently.
     */
    public static final Block OAK_LOG = log("oak_log", MapColor.WOOD);
    public static final Block SPRUCE_LOG = log("spruce_log", MapColor.PODZOL);
    public static final Block BIRCH_LOG = log("birch_log", MapColor.SAND);
    public static final Block JUNGLE_LOG = log("jungle_log", MapColor.DIRT);
    public static final Block ACACIA_LOG = log("acacia_log", MapColor.COLOR_ORANGE);
    public static final Block CHERRY_LOG = log("cherry_log", MapColor.TERRACOTTA_WHITE);
    public static final Block DARK_OAK_LOG = log("dark_oak_log", MapColor.COLOR_BROWN);
    public static final Block MANGROVE_LOG = log("mangrove_log", MapColor.COLOR_RED);
    public static final Block BAMBOO_BLOCK = log("bamboo_block", MapColor.COLOR_YELLOW);
    public static final Block STRIPPED_OAK_LOG = log("stripped_oak_log", MapColor.WOOD);
    public static final Block STRIPPED_SPRUCE_LOG = log("stripped_spruce_log", MapColor.PODZOL);
    public static final Block STRIPPED_BIRCH_LOG = log("stripped_birch_log", MapColor.SAND);
    public static final Block STRIPPED_JUNGLE_LOG = log("stripped_jungle_log", MapColor.DIRT);
    public static final Block STRIPPED_ACACIA_LOG = log("stripped_acacia_log", MapColor.COLOR_ORANGE);
    public static final Block STRIPPED_CHERRY_LOG = log("stripped_cherry_log", MapColor.TERRACOTTA_WHITE);
    public static final Block STRIPPED_DARK_OAK_LOG = log("stripped_dark_oak_log", MapColor.COLOR_BROWN);
    public static final Block STRIPPED_MANGROVE_LOG = log("stripped_mangrove_log", MapColor.COLOR_RED);
    public static final Block STRIPPED_BAMBOO_BLOCK = log("stripped_bamboo_block", MapColor.COLOR_YELLOW);
    public static final Block CRIMSON_STEM = log("crimson_stem", MapColor.CRIMSON_STEM);
    public static final Block STRIPPED_CRIMSON_STEM = log("stripped_crimson_stem", MapColor.CRIMSON_STEM);
    public static final Block WARPED_STEM = log("warped_stem", MapColor.WARPED_STEM);
    public static final Block STRIPPED_WARPED_STEM = log("stripped_warped_stem", MapColor.WARPED_STEM);
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(true, 1, Properties.of().mapColor(MapColor.PODZOL).strength(2.0F)));
    public static final Block STONECUTTER = register("stonecutter", new StonecutterBlock(Properties.of().strength(3.5F)));

    private static Block block(String name, float strength) { return register(name, new Block(Properties.of().strength(strength))); }
    private static Block log(String name, MapColor color) { return register(name, new Block(Properties.of().mapColor(color).strength(2.0F))); }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
