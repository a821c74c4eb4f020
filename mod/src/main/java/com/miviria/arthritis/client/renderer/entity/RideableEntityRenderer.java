/*
 * Entity renderer with no texture and no drawing of its own beyond the base class. shouldRender
 * returns true for every entity, so frustum and distance culling never skip it.
 */
package com.miviria.arthritis.client.renderer.entity;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public class RideableEntityRenderer extends EntityRenderer<Entity> {

    public RideableEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Entity entity) {
        return null;
    }

    @Override
    public boolean shouldRender(@NotNull Entity livingEntity, @NotNull Frustum camera, double camX, double camY, double camZ) {
        return true;
    }
}
