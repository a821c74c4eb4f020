// Stand-in for Minecraft's net.minecraft.world.InteractionHand: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
