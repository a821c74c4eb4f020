// Stand-in for Minecraft's net.minecraft.nbt.Tag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

public interface Tag {
    int TAG_BYTE = 1;
    int TAG_INT = 3;
    int TAG_FLOAT = 5;
    int TAG_STRING = 8;
    int TAG_LIST = 9;
    int TAG_COMPOUND = 10;
    int TAG_ANY_NUMERIC = 99;

    byte getId();

    // value tags are immutable
    default Tag copy() { return this; }
}
