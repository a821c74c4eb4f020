/*
 * Registers the mod's mob effects and offers helpers that add, stack or reduce them on a living
 * entity. The helpers rebuild effects by removing and re-adding instances, so each result has
 * ambient off, particles hidden and the icon shown, whatever the previous instance's flags were.
 * Random rolls use the entity's level random.
 */
package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.effect.Afterburn;
import com.miviria.arthritis.common.effect.Bandaged;
import com.miviria.arthritis.common.effect.Bleed;
import com.miviria.arthritis.common.effect.Cripple;
import com.miviria.arthritis.common.effect.Fracture;
import com.miviria.arthritis.common.effect.Splinted;
import com.miviria.arthritis.data.tags.ModEntityTypeTags;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {

    private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "arthritis");

    public static void init(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }

    public static final DeferredHolder<MobEffect,MobEffect> AFTERBURN = MOB_EFFECTS.register("afterburn", Afterburn::new);
    public static final DeferredHolder<MobEffect, MobEffect> BLEED = MOB_EFFECTS.register("bleed", Bleed::new);
    public static final DeferredHolder<MobEffect, MobEffect> CRIPPLE = MOB_EFFECTS.register("cripple", Cripple::new);
    public static final DeferredHolder<MobEffect, MobEffect> FRACTURE = MOB_EFFECTS.register("fracture", Fracture::new);

    public static final DeferredHolder<MobEffect, MobEffect> BANDAGED = MOB_EFFECTS.register("bandaged", Bandaged::new);
    public static final DeferredHolder<MobEffect, MobEffect> SPLINTED = MOB_EFFECTS.register("splinted", Splinted::new);

    /**
     * Cripple and Fracture are rolled separately, each at 50% and only when the server config
     * allows it and the entity type is not tagged immune, so an entity may get neither, one or
     * both, each for time ticks at level I.
     */
    public static void applyFractureOrCripple(LivingEntity livingEntity, int time) {
        Level level = livingEntity.level();
        RandomSource random = level.getRandom();

        if (!Config.SERVER.disableCripple.getAsBoolean() && random.nextFloat() <= 0.5 && !livingEntity.getType().is(ModEntityTypeTags.CRIPPLE_IMMUNE)) {
            MobEffectInstance cripple = new MobEffectInstance(ModEffects.CRIPPLE, time, 0, false, false, true);
            livingEntity.addEffect(cripple);
        }
        if (!Config.SERVER.disableFracture.getAsBoolean() && random.nextFloat() <= 0.5 && !livingEntity.getType().is(ModEntityTypeTags.FRACTURE_IMMUNE)) {
            MobEffectInstance fracture = new MobEffectInstance(ModEffects.FRACTURE, time, 0, false, false, true);
            livingEntity.addEffect(fracture);
        }
    }

    /**
     * Each call raises the amplifier by one and keeps the longer of the remaining and given
     * durations. Example: amplifier 1 with 100 ticks left and effectTime 60 becomes amplifier 2
     * with 100 ticks; with no current effect it starts at amplifier 0 (-1 + 1) for effectTime
     * ticks.
     */
    public static void addOrStackMobEffect(Holder<MobEffect> mobEffect, LivingEntity livingEntity, int effectTime) {
        MobEffectInstance effectInstance = livingEntity.getEffect(mobEffect);
        int duration;
        int amplifier;
        if (effectInstance != null) {
            int currentDuration = effectInstance.getDuration();
            duration = Math.max(currentDuration, effectTime);
            amplifier = effectInstance.getAmplifier();
        } else {
            duration = effectTime;
            amplifier = -1;
        }
        // Removing first makes the new instance replace the old one outright rather than being
        // merged into it by addEffect.
        livingEntity.removeEffect(mobEffect);
        MobEffectInstance newEffectInstance = new MobEffectInstance(mobEffect, duration, amplifier + 1, false, false, true);
        livingEntity.addEffect(newEffectInstance);
    }

    /**
     * Lowers the amplifier by reducedBy while keeping the remaining duration; if the result would
     * be below zero the effect is simply removed. Example: amplifier 2 reduced by 1 gives 1,
     * amplifier 0 reduced by 1 removes it; an absent effect is left alone.
     */
    public static void reduceMobEffect(Holder<MobEffect> mobEffect, LivingEntity livingEntity, int reducedBy) {
        MobEffectInstance effectInstance = livingEntity.getEffect(mobEffect);
        if (effectInstance != null) {
            int amp = effectInstance.getAmplifier();
            int duration = effectInstance.getDuration();

            livingEntity.removeEffect(mobEffect);
            if (amp - reducedBy >= 0) {
                MobEffectInstance reducedEffectInstance = new MobEffectInstance(mobEffect, duration, amp - reducedBy, false, false, true);
                livingEntity.addEffect(reducedEffectInstance);
            }
        }
    }
}
