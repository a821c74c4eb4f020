// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration, amplifier; // duration -1: infinite

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }
    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }

    // ambient, visible and showIcon only change how it is shown
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = Math.clamp(amplifier, 0, 255);
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean is(Holder<MobEffect> effect) { return this.effect.value() == effect.value(); }

    // a newer instance of the same effect: a higher amplifier wins, an equal one takes the longer duration
    public boolean update(MobEffectInstance other) {
        boolean longer = duration != -1 && (other.duration > duration || other.duration == -1);
        if (other.amplifier < amplifier || other.amplifier == amplifier && !longer) return false;
        amplifier = other.amplifier;
        duration = other.duration;
        return true;
    }

    // applies the effect when it says so, then counts down; false once it has run out
    public boolean tick(LivingEntity entity) {
        if (duration == 0) return false;
        MobEffect e = effect.value();
        if (e.shouldApplyEffectTickThisTick(duration == -1 ? entity.tickCount : duration, amplifier) && !e.applyEffectTick(entity, amplifier)) entity.removeEffect(effect);
        if (duration > 0) duration--;
        return duration != 0;
    }
}
