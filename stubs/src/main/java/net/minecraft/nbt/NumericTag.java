// Stand-in for Minecraft's net.minecraft.nbt.NumericTag: only what the Arthritis mod uses, written from its calls.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number getAsNumber();
}
