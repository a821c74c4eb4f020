/*
 * Heals the target and then hands off to `EffectApplicableItem.apply`, which consumes one item and
 * adds the configured effect.
 */
package com.miviria.arthritis.common.item;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class BandageItem extends EffectApplicableItem {
    public float HEALING_AMOUNT;

    public BandageItem(Properties properties, float healingAmount, Holder<MobEffect> effect, int effectTime, int effectAmplifier, int useDuration) {
        super(properties, effect, effectTime, effectAmplifier, useDuration);
        HEALING_AMOUNT = healingAmount;
    }

    @Override
    public boolean apply(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity appliedTo, @NotNull LivingEntity appliedFrom) {
        // Healing runs before the parent call, so it happens even when `EFFECT` is null.
        // `HEALING_AMOUNT` is in health points.
        appliedTo.heal(HEALING_AMOUNT);
        return super.apply(stack, level, appliedTo, appliedFrom);
    }
}
