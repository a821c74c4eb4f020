// Stand-in for Minecraft's net.minecraft.sounds.SoundSource: only what the Arthritis mod uses, written from its calls.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
