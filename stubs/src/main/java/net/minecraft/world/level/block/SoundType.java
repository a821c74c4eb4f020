// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F);
    public static final SoundType GRAVEL = new SoundType(1.0F, 1.0F);
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);
    public static final SoundType STEM = new SoundType(1.0F, 1.0F);
    public static final SoundType DEEPSLATE = new SoundType(1.0F, 1.0F);
    public static final SoundType BAMBOO = new SoundType(1.0F, 1.0F);
    public static final SoundType BAMBOO_WOOD = new SoundType(1.0F, 1.0F);
    public static final SoundType NETHER_WOOD = new SoundType(1.0F, 1.0F);
    public static final SoundType CHERRY_WOOD = new SoundType(1.0F, 1.0F);

    private final float volume;
    private final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }

    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
}
