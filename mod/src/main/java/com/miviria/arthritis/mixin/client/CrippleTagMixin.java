/*
 * Stops the client's own player from starting a sprint while it carries the crippled tag, by
 * rewriting the result of the vanilla sprint check after it has run.
 */
package com.miviria.arthritis.mixin.client;

import com.miviria.arthritis.common.event.CrippleEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public abstract class CrippleTagMixin {
    @Shadow @Final protected Minecraft minecraft;

    /**
     * Injected at RETURN, so the vanilla result stands unless the tag is present; this can only
     * turn true into false, never allow a sprint vanilla refused.
     */
    @Inject(method = "canStartSprinting", at = @At("RETURN"), cancellable = true)
    public void canStartSprinting(CallbackInfoReturnable<Boolean> cir) {
        LocalPlayer player = minecraft.player;
        assert player != null;
        if (player.getTags().contains(CrippleEvents.CRIPPLED)) {
            cir.setReturnValue(false);
        }
    }
}
