/*
 * Beneficial effect that, once per 20 ticks of remaining duration, calls
 * ModEffects.reduceMobEffect on Bleed and then Afterburn, passing amplifier + 1 as the amount, so
 * higher levels of this effect wear those two down faster.
 */
package com.miviria.arthritis.common.effect;

import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class Bandaged extends MobEffect {
    public Bandaged() {
        super(MobEffectCategory.BENEFICIAL, 0x00FF80);
    }

    @Override
    public boolean applyEffectTick(@NotNull LivingEntity livingEntity, int amplifier) {
        ModEffects.reduceMobEffect(ModEffects.BLEED, livingEntity, amplifier + 1);
        ModEffects.reduceMobEffect(ModEffects.AFTERBURN, livingEntity, amplifier + 1);
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Minecraft runs 20 ticks per second, so this fires about once a second of remaining
        // duration, at durations 40, 20 and so on.
        return duration % 20 == 0;
    }
}
