/*
 * Speeds up any entity tagged as a redirectable projectile after a player's attack on it has
 * finished.
 */
package com.miviria.arthritis.mixin.parry;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class ProjectileBoostMixin {
    @Inject(method = "attack", at = @At("TAIL"))
    public void attack(Entity target, CallbackInfo ci) {
        if (target.getType().is(EntityTypeTags.REDIRECTABLE_PROJECTILE)) {
            // Speed up the hit projectile along its current motion
            target.addDeltaMovement(target.getDeltaMovement().multiply(4, 4, 4));
        }
    }
}
