// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private PostChain postEffect;

    public PostChain currentEffect() { return postEffect; }
    public void loadEffect(ResourceLocation id) { postEffect = new PostChain(id); }
    public void shutdownEffect() { postEffect = null; }
}
