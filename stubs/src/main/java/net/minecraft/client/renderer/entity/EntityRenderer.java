// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract ResourceLocation getTextureLocation(T entity);

    // Only the distance check (64 blocks); no frustum culling.
    public boolean shouldRender(T entity, Frustum camera, double camX, double camY, double camZ) {
        double dx = entity.getX() - camX, dy = entity.getY() - camY, dz = entity.getZ() - camZ;
        return dx * dx + dy * dy + dz * dz < 4096;
    }
}
