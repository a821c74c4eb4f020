// Stand-in for Minecraft's net.minecraft.nbt.ByteTag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
    public byte getId() { return TAG_BYTE; }
    public Number getAsNumber() { return value; }
}
