// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
    }
}
