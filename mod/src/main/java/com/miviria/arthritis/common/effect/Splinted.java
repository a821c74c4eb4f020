/*
 * Beneficial counterpart to Bandaged for bone injuries: once per 20 ticks of remaining duration it
 * passes amplifier + 1 to ModEffects.reduceMobEffect for Cripple and then Fracture.
 */
package com.miviria.arthritis.common.effect;

import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class Splinted extends MobEffect {
    public Splinted() {
        super(MobEffectCategory.BENEFICIAL, 0x80FF);
    }

    @Override
    public boolean applyEffectTick(@NotNull LivingEntity livingEntity, int amplifier) {
        ModEffects.reduceMobEffect(ModEffects.CRIPPLE, livingEntity, amplifier + 1);
        ModEffects.reduceMobEffect(ModEffects.FRACTURE, livingEntity, amplifier + 1);
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Fires about once per second of remaining duration, at 20 ticks per second.
        return duration % 20 == 0;
    }
}
