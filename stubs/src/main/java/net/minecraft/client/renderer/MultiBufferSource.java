// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
