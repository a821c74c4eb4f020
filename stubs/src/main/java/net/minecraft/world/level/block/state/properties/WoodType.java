// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.WoodType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, SoundType soundType) {
    public static final WoodType OAK = new WoodType("oak", SoundType.WOOD);
    public static final WoodType SPRUCE = new WoodType("spruce", SoundType.WOOD);
    public static final WoodType BIRCH = new WoodType("birch", SoundType.WOOD);
    public static final WoodType JUNGLE = new WoodType("jungle", SoundType.WOOD);
    public static final WoodType ACACIA = new WoodType("acacia", SoundType.WOOD);
    public static final WoodType CHERRY = new WoodType("cherry", SoundType.CHERRY_WOOD);
    public static final WoodType DARK_OAK = new WoodType("dark_oak", SoundType.WOOD);
    public static final WoodType MANGROVE = new WoodType("mangrove", SoundType.WOOD);
    public static final WoodType CRIMSON = new WoodType("crimson", SoundType.NETHER_WOOD);
    public static final WoodType WARPED = new WoodType("warped", SoundType.NETHER_WOOD);
    public static final WoodType BAMBOO = new WoodType("bamboo", SoundType.BAMBOO_WOOD);
}
