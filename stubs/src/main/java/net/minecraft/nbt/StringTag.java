// Stand-in for Minecraft's net.minecraft.nbt.StringTag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public byte getId() { return TAG_STRING; }
}
