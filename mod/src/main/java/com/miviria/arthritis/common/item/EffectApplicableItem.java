/*
 * An applicable item whose `apply` uses up one item from the user's stack and gives the target a
 * configured mob effect. It also sets the hold-to-use duration and shows the eating animation
 * while in use. `apply` always returns true.
 */
package com.miviria.arthritis.common.item;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EffectApplicableItem extends ApplicableItem {
    public Holder<MobEffect> EFFECT;
    public int EFFECT_TIME;
    public int EFFECT_AMPLIFIER;
    private int USE_DURATION;

    public EffectApplicableItem(Properties properties, Holder<MobEffect> effect, int effectTime, int effectAmplifier, int useDuration) {
        super(properties);
        setUseDuration(useDuration);

        EFFECT = effect;
        EFFECT_TIME = effectTime;
        EFFECT_AMPLIFIER = effectAmplifier;
    }

    public void setUseDuration(int useDuration) {
        USE_DURATION = useDuration;
    }

    @Override
    public int getUseDuration(@NotNull ItemStack stack, @NotNull LivingEntity entity) {
        return USE_DURATION;
    }

    @Override
    public @NotNull UseAnim getUseAnimation(@NotNull ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public boolean apply(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity appliedTo, @NotNull LivingEntity appliedFrom) {
        // The stack is charged to `appliedFrom`, the one who used the item, even when the target
        // is another entity.
        stack.consume(1, appliedFrom);

        if (EFFECT != null) {
            // The effect is not ambient, its particles are hidden, and its icon is shown.
            // `EFFECT_TIME` is in ticks. With a null `EFFECT`, the item is still consumed but no
            // effect is added.
            appliedTo.addEffect(new MobEffectInstance(EFFECT, EFFECT_TIME, EFFECT_AMPLIFIER, false, false, true));
        }

        return true;
    }
}
