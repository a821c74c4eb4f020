// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.living.MobEffectEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.EffectCure;

public abstract class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;

    protected MobEffectEvent(LivingEntity living, MobEffectInstance effectInstance) { super(living); this.effectInstance = effectInstance; }

    public MobEffectInstance getEffectInstance() { return effectInstance; }

    public static class Remove extends MobEffectEvent implements ICancellableEvent {
        private final EffectCure cure;

        public Remove(LivingEntity living, MobEffectInstance effectInstance, EffectCure cure) { super(living, effectInstance); this.cure = cure; }

        public EffectCure getCure() { return cure; }
    }
}
