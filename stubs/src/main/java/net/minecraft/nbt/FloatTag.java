// Stand-in for Minecraft's net.minecraft.nbt.FloatTag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

public record FloatTag(float value) implements NumericTag {
    public byte getId() { return TAG_FLOAT; }
    public Number getAsNumber() { return value; }
}
