/*
 * Harmful effect that caps an entity's health below its maximum and re-applies that cap on every
 * tick, clipping any health above it; each amplifier level lowers the cap by half a point, but
 * never below a tenth of max health.
 */
package com.miviria.arthritis.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class Afterburn extends MobEffect {
    public Afterburn() {
        super(MobEffectCategory.HARMFUL, 0xAAAA00);
    }

    @Override
    public boolean applyEffectTick(@NotNull LivingEntity livingEntity, int amplifier) {
        float currentHealth = livingEntity.getHealth();
        float maxHealth = livingEntity.getMaxHealth();

        // Cap = maxHealth - (amplifier + 1) / 2, kept within [maxHealth * 0.1, maxHealth]; e.g.
        // max 20 at amplifier 3 gives 20 - 2 = 18, while amplifier 39 gives 0, raised to the floor
        // of 2.
        float effectMaxHealth = (float) Math.clamp(maxHealth - ((amplifier + 1) / 2f), (maxHealth * 0.1), maxHealth);

        if (currentHealth > effectMaxHealth) {
            livingEntity.setHealth(effectMaxHealth);
        }
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
