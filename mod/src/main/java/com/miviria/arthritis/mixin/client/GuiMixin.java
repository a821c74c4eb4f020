/*
 * Swaps the vanilla 9x9 heart sprites for custom ones while the camera player has a given effect.
 * The injected renderHeart runs at the head of Gui.renderHeart, keeps only normal and container
 * hearts with the client option on, and hands off to arthritis$render, which builds a sprite path,
 * draws it and cancels the vanilla draw. Any path that returns without cancelling leaves vanilla
 * to draw the heart.
 */
package com.miviria.arthritis.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.registry.ModEffects;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//TODO Make it not a 9x9 sprite

@Mixin(Gui.class)
public abstract class GuiMixin {
    @Shadow protected abstract @Nullable Player getCameraPlayer();

    @SuppressWarnings("MissingUnique")
    @Inject(method = "renderHeart", at = @At("HEAD"), cancellable = true)
    private void renderHeart(GuiGraphics guiGraphics, Gui.HeartType heartType, int x, int y, boolean hardcore, boolean blinking, boolean half, CallbackInfo ci) {

        // Because && binds tighter than ||, this returns when the heart is neither NORMAL nor
        // CONTAINER or when renderCustomHearts is off.
        if (!heartType.equals(Gui.HeartType.NORMAL) && !heartType.equals(Gui.HeartType.CONTAINER) || !Config.CLIENT.renderCustomHearts.getAsBoolean()) return;
        boolean isContainer = heartType.equals(Gui.HeartType.CONTAINER);

        Player player = getCameraPlayer();
        if (player == null) return;

        // Add your hearts here

        if (player.hasEffect(ModEffects.AFTERBURN)) {
            // Passing false for shouldRenderContainer sends container hearts back to vanilla,
            // while a half heart resolves to arthritis:hud/heart/afterburn_half and a full one to
            // afterburn_full.
            arthritis$render("afterburn", "arthritis", guiGraphics, x, y, half, blinking, isContainer, false, ci);
        }
    }

    @Unique
    private static void arthritis$renderContainerAtEnd() {}

    @Unique
    private static void arthritis$render(String textureName, String resourceNamespace, GuiGraphics guiGraphics, int x, int y, boolean half, boolean blinking, boolean isContainer, boolean shouldRenderContainer, CallbackInfo ci) {
        ResourceLocation resourceLocation;
        if (half) {
            resourceLocation = ResourceLocation.fromNamespaceAndPath(resourceNamespace, "hud/heart/" + textureName + "_half");
        } else {
            resourceLocation = ResourceLocation.fromNamespaceAndPath(resourceNamespace, "hud/heart/" + textureName + "_full");
        }

        if (isContainer) {
            // Without a custom container the vanilla one is drawn instead
            if (!shouldRenderContainer) return;
            if (blinking) resourceLocation = ResourceLocation.fromNamespaceAndPath(resourceNamespace, "hud/heart/" + textureName + "_container_blinking");
            else resourceLocation = ResourceLocation.fromNamespaceAndPath(resourceNamespace, "hud/heart/" + textureName + "_container");
        }

        // Blending is enabled only around the draw so the sprite's transparent pixels show what
        // lies beneath, then switched off to restore the shared render state.
        RenderSystem.enableBlend();
        guiGraphics.blitSprite(resourceLocation, x, y, 9, 9);
        RenderSystem.disableBlend();

        // Cancelling skips the vanilla renderHeart body so no vanilla heart is drawn over the
        // custom one.
        ci.cancel();
    }
}
