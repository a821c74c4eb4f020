/*
 * Limits healing while Afterburn is active, so that healing cannot lift health above the same cap
 * that the effect itself enforces each tick. The cap formula must stay in step with
 * Afterburn.applyEffectTick.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;

@EventBusSubscriber(modid = "arthritis")
public class AfterburnEvents {
    @SubscribeEvent
    public static void livingHealed(LivingHealEvent event) {
        LivingEntity entity = event.getEntity();
        float amount = event.getAmount();

        MobEffectInstance afterburn = entity.getEffect(ModEffects.AFTERBURN);

        if (afterburn != null) {
            float currentHealth = entity.getHealth();
            float maxHealth = entity.getMaxHealth();

            // Same cap as Afterburn: maxHealth minus half a point per level, never below 10% of
            // max.
            float effectMaxHealth = (float) Math.clamp(maxHealth - ((afterburn.getAmplifier() + 1) / 2f), (maxHealth * 0.1), maxHealth);

            // The upper bound is at least currentHealth because Math.clamp throws when min > max;
            // when health is already over the cap, the heal becomes 0. Example: health 17, cap 18,
            // heal 4 gives clamp(21, 17, 18) - 17 = 1.
            float newAmount = Math.clamp(currentHealth + amount, currentHealth, Math.max(currentHealth, effectMaxHealth)) - currentHealth;

            event.setAmount(newAmount);
        }
    }
}
