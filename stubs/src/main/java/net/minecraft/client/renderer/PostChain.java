// Stand-in for Minecraft's net.minecraft.client.renderer.PostChain: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// A post-processing effect, known by the id it was loaded from; nothing is rendered.
public class PostChain {
    private final ResourceLocation id;

    public PostChain(ResourceLocation id) {
        this.id = id;
    }

    public String getName() {
        return id.toString();
    }
}
