// Stand-in for Minecraft's net.minecraft.world.item.Items: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

// The vanilla items the mod names (plain items: the mod never needs them as block items), plus the tiers' repair items.
public class Items {
    public static final Item AIR = register("air");
    public static final Item ACACIA_LOG = register("acacia_log");
    public static final Item ACACIA_PLANKS = register("acacia_planks");
    public static final Item ACACIA_SLAB = register("acacia_slab");
    public static final Item ACACIA_STAIRS = register("acacia_stairs");
    public static final Item BAMBOO_BLOCK = register("bamboo_block");
    public static final Item BIRCH_LOG = register("birch_log");
    public static final Item BIRCH_PLANKS = register("birch_planks");
    public static final Item BIRCH_SLAB = register("birch_slab");
    public static final Item BIRCH_STAIRS = register("birch_stairs");
    public static final Item BRICK = register("brick");
    public static final Item CHERRY_LOG = register("cherry_log");
    public static final Item CHERRY_PLANKS = register("cherry_planks");
    public static final Item CHERRY_SLAB = register("cherry_slab");
    public static final Item CHERRY_STAIRS = register("cherry_stairs");
    public static final Item CLAY = register("clay");
    public static final Item CLAY_BALL = register("clay_ball");
    public static final Item CRIMSON_PLANKS = register("crimson_planks");
    public static final Item CRIMSON_SLAB = register("crimson_slab");
    public static final Item CRIMSON_STAIRS = register("crimson_stairs");
    public static final Item CRIMSON_STEM = register("crimson_stem");
    public static final Item DARK_OAK_LOG = register("dark_oak_log");
    public static final Item DARK_OAK_PLANKS = register("dark_oak_planks");
    public static final Item DARK_OAK_SLAB = register("dark_oak_slab");
    public static final Item DARK_OAK_STAIRS = register("dark_oak_stairs");
    public static final Item DRIED_KELP = register("dried_kelp");
    public static final Item EXPERIENCE_BOTTLE = register("experience_bottle");
    public static final Item FLINT = register("flint");
    public static final Item HONEY_BOTTLE = register("honey_bottle");
    public static final Item JUNGLE_LOG = register("jungle_log");
    public static final Item JUNGLE_PLANKS = register("jungle_planks");
    public static final Item JUNGLE_SLAB = register("jungle_slab");
    public static final Item JUNGLE_STAIRS = register("jungle_stairs");
    public static final Item KELP = register("kelp");
    public static final Item MANGROVE_LOG = register("mangrove_log");
    public static final Item MANGROVE_PLANKS = register("mangrove_planks");
    public static final Item MANGROVE_SLAB = register("mangrove_slab");
    public static final Item MANGROVE_STAIRS = register("mangrove_stairs");
    public static final Item MUD = register("mud");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item OAK_PLANKS = register("oak_planks");
    public static final Item OAK_SLAB = register("oak_slab");
    public static final Item OAK_STAIRS = register("oak_stairs");
    public static final Item OMINOUS_BOTTLE = register("ominous_bottle");
    public static final Item SPONGE = register("sponge");
    public static final Item SPRUCE_LOG = register("spruce_log");
    public static final Item SPRUCE_PLANKS = register("spruce_planks");
    public static final Item SPRUCE_SLAB = register("spruce_slab");
    public static final Item SPRUCE_STAIRS = register("spruce_stairs");
    public static final Item STICK = register("stick");
    public static final Item STRIPPED_ACACIA_LOG = register("stripped_acacia_log");
    public static final Item STRIPPED_BAMBOO_BLOCK = register("stripped_bamboo_block");
    public static final Item STRIPPED_BIRCH_LOG = register("stripped_birch_log");
    public static final Item STRIPPED_CHERRY_LOG = register("stripped_cherry_log");
    public static final Item STRIPPED_CRIMSON_STEM = register("stripped_crimson_stem");
    public static final Item STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log");
    public static final Item STRIPPED_JUNGLE_LOG = register("stripped_jungle_log");
    public static final Item STRIPPED_MANGROVE_LOG = register("stripped_mangrove_log");
    public static final Item STRIPPED_OAK_LOG = register("stripped_oak_log");
    public static final Item STRIPPED_SPRUCE_LOG = register("stripped_spruce_log");
    public static final Item STRIPPED_WARPED_STEM = register("stripped_warped_stem");
    public static final Item WARPED_PLANKS = register("warped_planks");
    public static final Item WARPED_SLAB = register("warped_slab");
    public static final Item WARPED_STAIRS = register("warped_stairs");
    public static final Item WARPED_STEM = register("warped_stem");
    public static final Item WET_SPONGE = register("wet_sponge");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item DIAMOND = register("diamond");
    public static final Item NETHERITE_INGOT = register("netherite_ingot");

    private static Item register(String name) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
