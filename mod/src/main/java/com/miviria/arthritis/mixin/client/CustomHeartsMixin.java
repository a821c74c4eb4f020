/*
 * Swaps the vanilla heart sprites in the health bar for mod textures while the camera player has
 * the afterburn effect and the client config turns custom hearts on. renderHeart filters by heart
 * type, config and effect, then hands off to arthritis$render. That helper builds the sprite path,
 * draws the sprite and cancels the vanilla draw.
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

@Mixin(Gui.class)
public abstract class CustomHeartsMixin {
    @Shadow @Nullable protected abstract Player getCameraPlayer();

    @Inject(method = "renderHeart", at = @At("HEAD"), cancellable = true)
    private void renderHeart(GuiGraphics guiGraphics, Gui.HeartType type, int x, int y, boolean pHardcore, boolean blinking, boolean half, CallbackInfo ci) {
        // Only plain red hearts and empty containers are candidates; every other heart type
        // returns at once and is drawn by vanilla unchanged.
        if (!type.equals(Gui.HeartType.NORMAL) && !type.equals(Gui.HeartType.CONTAINER))
            return;
        if (Config.CLIENT.renderCustomHearts.getAsBoolean()) {
            boolean container = type.equals(Gui.HeartType.CONTAINER);
            var player = getCameraPlayer();
            if (player == null)
                return;
            // Afterburn
            if (player.hasEffect(ModEffects.AFTERBURN)) {
                // Passing shouldRenderContainer as false makes container calls return without
                // cancelling, so vanilla still draws the empty outline and only the filled part
                // gets the afterburn texture.
                arthritis$render("afterburn", "arthritis", guiGraphics, x, y,  half, blinking, container, false, ci);
                return;
            }
        }
    }

    @Unique
    private static void arthritis$render(String name, String namespace, GuiGraphics guiGraphics, int x, int y, boolean half, boolean blinking, boolean container, boolean shouldRenderContainer, CallbackInfo ci) {
        // default to full hearts
        var texture = ResourceLocation.fromNamespaceAndPath(namespace,"hud/heart/"+name+"_full");
        if (half)
            texture = ResourceLocation.fromNamespaceAndPath(namespace,"hud/heart/"+name+"_half");
        if (container) {
            // Returning before ci.cancel() leaves the vanilla drawing of this heart in place.
            if (!shouldRenderContainer)
                return;

            if (blinking)
                texture = ResourceLocation.fromNamespaceAndPath(namespace, "hud/heart/"+name+"_container_blinking");
            else
                texture = ResourceLocation.fromNamespaceAndPath(namespace, "hud/heart/"+name+"_container");
        }
        // Blending is enabled only around the blit so sprite transparency composes over the HUD,
        // and the 9x9 size matches one heart cell.
        RenderSystem.enableBlend();
        guiGraphics.blitSprite(texture, x, y, 9, 9);
        RenderSystem.disableBlend();
        // Cancelling skips the vanilla draw, so the custom sprite replaces the normal heart
        // instead of being painted on top of it.
        ci.cancel();
    }
}
