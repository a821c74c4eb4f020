/*
 * Harmful effect that deals damage of a mod-defined bleed type in pulses. Each pulse deals
 * amplifier + 1, limited so that low levels leave the entity at 3 health while level V and above
 * can kill.
 */
package com.miviria.arthritis.common.effect;

import com.miviria.arthritis.data.ModDamageTypes;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Bleed extends MobEffect {
    public Bleed() {
        super(MobEffectCategory.HARMFUL, 0x800000);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        float currentHealth = entity.getHealth();
        // Amplifier 4 is level V; below it bleeding stops at 3 health.
        float minimumHealth = amplifier >= 4 ? 0 : 3;
        if (currentHealth > minimumHealth) {
            // Damage never pushes health below the floor; e.g. health 5 at amplifier 2 gives
            // min(3, 5 - 3) = 2, leaving 3.
            float damageGiven = Math.min(amplifier + 1, currentHealth - minimumHealth);
            if (damageGiven > 0) entity.hurt(ModDamageTypes.bleed(entity.level()), damageGiven);
        }
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Amplifiers up to 5 pulse every 50 ticks, higher ones every 100, so top levels hit harder
        // but half as often.
        if (amplifier <= 5) {
            return duration % 50 == 0;
        } else {
            return duration % 100 == 0;
        }
    }
}
