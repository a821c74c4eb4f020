/*
 * Makes stonecutters hurt living entities inside them: at the head of the shared entityInside
 * handler it deals 1 point of sawing damage and, unless the server config disables bleeding, adds
 * or stacks bleed with a value of 100. The injection targets BlockBehaviour, so it runs for every
 * block's entityInside, and the block type check limits the effect to stonecutters.
 */
package com.miviria.arthritis.mixin;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModDamageTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.class)
public class SteppedOnMixin {
    @Inject(method = "entityInside", at = @At("HEAD"))
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {
        Block block = state.getBlock();
        DamageSource damageSource = ModDamageTypes.sawed(level);
        if (block instanceof StonecutterBlock && entity instanceof LivingEntity living) {
            // hurtTime at or below 0 gates damage to once per hurt window, and bleed is applied
            // only when hurt reports the damage landed.
            if (living.hurtTime <= 0 && !living.isInvulnerableTo(damageSource) && entity.hurt(damageSource, 1f)) {
                if (!Config.SERVER.disableBleed.get()) {
                    ModEffects.addOrStackMobEffect(ModEffects.BLEED, living, 100);
                }
            }
        }
    }
}
