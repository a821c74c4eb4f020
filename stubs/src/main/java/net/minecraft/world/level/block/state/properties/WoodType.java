// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.WoodType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block.state.properties;

import com.mojang.serialization.Codec;
import java.util.stream.Stream;
import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, SoundType soundType) {
    public static final WoodType OAK = wood("oak"), SPRUCE = wood("spruce"), BIRCH = wood("birch"), JUNGLE = wood("jungle"),
            ACACIA = wood("acacia"), DARK_OAK = wood("dark_oak"), MANGROVE = wood("mangrove"),
            CHERRY = new WoodType("cherry", SoundType.CHERRY_WOOD), CRIMSON = new WoodType("crimson", SoundType.NETHER_WOOD),
            WARPED = new WoodType("warped", SoundType.NETHER_WOOD), BAMBOO = new WoodType("bamboo", SoundType.BAMBOO_WOOD);

    /**
     * An unknown name throws here during decoding, while the game's codec returns a decode error
     * instead.
     */
    public static final Codec<WoodType> CODEC = Codec.STRING.xmap(name -> Stream.of(OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK, MANGROVE,
            CHERRY, CRIMSON, WARPED, BAMBOO).filter(type -> type.name().equals(name)).findFirst().orElseThrow(), WoodType::name);

    private static WoodType wood(String name) { return new WoodType(name, SoundType.WOOD); }
}
