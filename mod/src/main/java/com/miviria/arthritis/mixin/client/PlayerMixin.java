/*
 * Adds parry feedback at the start of Player.attack. When the target's type is tagged as a
 * redirectable projectile and the feedbacker option is on, it plays the parry sound, and for the
 * local player it also sets ArthritisClient.FREEZE_FRAME to 5.
 */
package com.miviria.arthritis.mixin.client;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.client.ArthritisClient;
import com.miviria.arthritis.common.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin {
    @Shadow public abstract boolean isLocalPlayer();

    @Shadow public abstract void playSound(SoundEvent sound, float volume, float pitch);

    @Inject(method = "attack", at = @At("HEAD"))
    public void attack(Entity target, CallbackInfo ci) {
        if (target.getType().is(EntityTypeTags.REDIRECTABLE_PROJECTILE) && Config.CLIENT.enableFeedbacker.getAsBoolean()) {
            playSound(ModSounds.PARRY.get(), 1.0F, 1.0F);

            // The sound plays for any Player that runs this code, but the freeze counter is set
            // only for the client's own player.
            if (this.isLocalPlayer())
                ArthritisClient.FREEZE_FRAME = 5;
        }
    }
}
