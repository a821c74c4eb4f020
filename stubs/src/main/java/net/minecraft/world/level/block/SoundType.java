// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block;

// Only the names: nothing here plays block sounds.
public class SoundType {
    public static final SoundType WOOD = new SoundType(), BAMBOO = new SoundType(), BAMBOO_WOOD = new SoundType(),
            NETHER_WOOD = new SoundType(), CHERRY_WOOD = new SoundType();
}
