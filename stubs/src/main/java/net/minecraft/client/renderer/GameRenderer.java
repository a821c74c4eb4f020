// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    @Nullable
    private PostChain postEffect;
    public int blurPasses; // host: how often a screen asked for the blurred background

    @Nullable
    public PostChain currentEffect() {
        return postEffect;
    }

    public void loadEffect(ResourceLocation id) {
        postEffect = new PostChain(id);
    }

    public void shutdownEffect() {
        postEffect = null;
    }

    public void processBlurEffect(float partialTick) {
        blurPasses++;
    }
}
