// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
    public static final Holder<MobEffect> POISON = BuiltInRegistries.MOB_EFFECT.register(
            ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.withDefaultNamespace("poison")), new MobEffect(MobEffectCategory.HARMFUL, 0x87A363) {
                // 1 magic damage every 25 >> amplifier ticks, never below 1 health
                @Override public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return 25 >> amplifier <= 0 || duration % (25 >> amplifier) == 0; }

                @Override
                public boolean applyEffectTick(LivingEntity entity, int amplifier) {
                    if (entity.getHealth() > 1.0F) entity.hurt(entity.damageSources().magic(), 1.0F);
                    return true;
                }
            });
}
