// Stand-in for Minecraft's net.minecraft.world.item.UseAnim: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW, CUSTOM
}
