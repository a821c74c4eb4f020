/*
 * Adds contact hazards to blocks by injecting at the start of BlockBehaviour.entityInside. A lit
 * campfire sets entities on fire. A stonecutter cuts living entities with the sawed damage type
 * and applies bleed on a hit that lands. Dropped item entities are skipped.
 */
package com.miviria.arthritis.mixin;

import com.miviria.arthritis.common.registry.ModDamageTypes;
import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.class)
public class BlockBehaviorMixin {

    @Inject(method = "entityInside", at = @At(value = "HEAD"))
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {
        if (entity instanceof ItemEntity) {
            return;
        }

        Block block = state.getBlock();

        DamageSource damageSource = ModDamageTypes.sawed(level);

        if (block instanceof CampfireBlock && state.getValue(CampfireBlock.LIT)) {
            entity.igniteForSeconds(4.0f);
        } else if (block instanceof StonecutterBlock) {
            if (entity instanceof LivingEntity living) {
                // hurtTime counts down after each hit, so a standing entity is cut at most once
                // per hurt cooldown rather than every tick.
                if (living.hurtTime <= 0 && !living.isInvulnerableTo(damageSource)) {
                    // hurt returns true only when damage is applied, so bleed, lasting 100 ticks
                    // or five seconds, follows only hits that landed.
                    if (entity.hurt(damageSource, 1.0f)) {
                        ModEffects.applyBleed(living, 100);
                    }
                }
            }

        }
    }
}
