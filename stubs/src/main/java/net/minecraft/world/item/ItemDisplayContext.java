// Stand-in for Minecraft's net.minecraft.world.item.ItemDisplayContext: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
