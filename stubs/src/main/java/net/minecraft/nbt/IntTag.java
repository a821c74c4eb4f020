// Stand-in for Minecraft's net.minecraft.nbt.IntTag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    public byte getId() { return TAG_INT; }
    public Number getAsNumber() { return value; }
}
