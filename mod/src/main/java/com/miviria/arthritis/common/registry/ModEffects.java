/*
 * Registers the mod's mob effects and provides helpers to apply, stack, reduce and randomly
 * inflict them. Every helper ends in apply, which removes any current instance before adding the
 * new one, so the computed duration and amplifier replace the old values instead of merging with
 * them. addOrStackMobEffect reads the existing instance to work out those values.
 * applyFractureOrCripple checks config switches, random rolls and immunity tags before stacking.
 * reduceMobEffect lowers the level or drops the effect.
 */
package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.effect.beneficial.Bandaged;
import com.miviria.arthritis.common.effect.beneficial.Splinted;
import com.miviria.arthritis.common.effect.harmful.Afterburn;
import com.miviria.arthritis.common.effect.harmful.Bleed;
import com.miviria.arthritis.common.effect.harmful.Cripple;
import com.miviria.arthritis.common.effect.harmful.Fracture;
import com.miviria.arthritis.common.effect.harmful.Insomnia;
import com.miviria.arthritis.data.tags.ModEntityTypeTags;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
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

    public static final DeferredHolder<MobEffect, MobEffect> AFTERBURN = MOB_EFFECTS.register("afterburn", Afterburn::new);
    public static final DeferredHolder<MobEffect, MobEffect> BLEED = MOB_EFFECTS.register("bleed", Bleed::new);
    public static final DeferredHolder<MobEffect, MobEffect> CRIPPLE = MOB_EFFECTS.register("cripple", Cripple::new);
    public static final DeferredHolder<MobEffect, MobEffect> FRACTURE = MOB_EFFECTS.register("fracture", Fracture::new);
    public static final DeferredHolder<MobEffect, MobEffect> INSOMNIA = MOB_EFFECTS.register("insomnia", Insomnia::new);

    public static final DeferredHolder<MobEffect, MobEffect> BANDAGED = MOB_EFFECTS.register("bandaged", Bandaged::new);
    public static final DeferredHolder<MobEffect, MobEffect> SPLINTED = MOB_EFFECTS.register("splinted", Splinted::new);

    public static void init(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }

    public static void apply(LivingEntity entity, Holder<MobEffect> effect, int time, int amplifier) {
        // Removing first lets a lower amplifier or shorter duration take effect, because addEffect
        // on its own would merge with the existing instance. The new instance is not ambient,
        // hides particles and shows its icon.
        entity.removeEffect(effect);
        entity.addEffect(new MobEffectInstance(effect, time, amplifier, false, false, true));
    }

    /**
     * Cripple and fracture each get their own roll. Each lands when its config switch is off,
     * nextFloat (in the range 0 to 1) is at most 0.5, and the entity type lacks that effect's
     * immunity tag. Both, one or neither can land, and the sound plays once if any did.
     */
    public static void applyFractureOrCripple(LivingEntity living, int time) {
        Level level = living.level();
        RandomSource random = level.getRandom();
        boolean inflicted = false;
        if (!Config.SERVER.disableCripple.getAsBoolean()
                && random.nextFloat() <= 0.5
                && !living.getType().is(ModEntityTypeTags.CRIPPLE_IMMUNE)) {
            // With amplifier 1 and no amplifier stacking, the level comes out as 0. Duration
            // stacking adds time to whatever is left.
            ModEffects.addOrStackMobEffect(ModEffects.CRIPPLE, living, 1, time, false, true);
            inflicted = true;
        }
        if (!Config.SERVER.disableFracture.getAsBoolean()
                && random.nextFloat() <= 0.5
                && !living.getType().is(ModEntityTypeTags.FRACTURE_IMMUNE)) {
            ModEffects.addOrStackMobEffect(ModEffects.FRACTURE, living, 1, time, false, true);
            inflicted = true;
        }
        if (inflicted)
            living.playSound(SoundEvents.SKELETON_HURT, 4, 0.5F);
    }

    public static void addOrStackMobEffect(Holder<MobEffect> effect, LivingEntity entity, int effectTime) {
        // Stacks one level per call and keeps the longer duration. For example, level 2 with 100
        // ticks left and effectTime 60 becomes level 3 with 100 ticks, while a fresh effect starts
        // at level 0 for 60 ticks.
        addOrStackMobEffect(effect, entity, 1, effectTime, true, false);
    }

    /**
     * With no current instance, or with increaseAmplifier false, the level is amplifier minus 1,
     * floored at 0. With stacking it is the current level plus amplifier. Duration is either added
     * to the remaining time or set to the larger of the two.
     */
    public static void addOrStackMobEffect(Holder<MobEffect> effect, LivingEntity entity, int amplifier, int duration, boolean increaseAmplifier, boolean increaseDuration) {
        MobEffectInstance effectInstance = entity.getEffect(effect);
        apply(entity, effect,
                effectInstance != null ? (increaseDuration ? (effectInstance.getDuration() + duration)
                        : Math.max(effectInstance.getDuration(), duration)) : duration,
                effectInstance != null && increaseAmplifier ? (effectInstance.getAmplifier() + amplifier)
                        : Math.max(amplifier - 1, 0)
        );
    }

    public static void reduceMobEffect(Holder<MobEffect> effect, LivingEntity entity, int reducedBy) {
        MobEffectInstance effectInstance = entity.getEffect(effect);
        if (effectInstance != null) {
            int amplifier = effectInstance.getAmplifier();
            int duration = effectInstance.getDuration();
            entity.removeEffect(effect);
            // If the level would drop below 0, the effect stays removed. Otherwise it returns with
            // the same remaining time, but with apply's visibility flags. For example, level 1
            // reduced by 1 becomes level 0, and reduced by 2 it is removed.
            if (amplifier - reducedBy >= 0)
                apply(entity, effect, duration, amplifier - reducedBy);
        }
    }
}
