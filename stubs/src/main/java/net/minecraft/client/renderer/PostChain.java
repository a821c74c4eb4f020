// Stand-in for Minecraft's net.minecraft.client.renderer.PostChain: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// Only the id it was loaded from; nothing is rendered.
public record PostChain(ResourceLocation id) {
}
