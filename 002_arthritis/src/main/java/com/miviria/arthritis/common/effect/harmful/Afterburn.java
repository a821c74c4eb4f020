package com.miviria.arthritis.common.effect.harmful;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class Afterburn extends MobEffect {

    public Afterburn() {
        super(MobEffectCategory.HARMFUL, 0xDBA539);
    }


    @Override
    public boolean applyEffectTick(@NotNull LivingEntity livingEntity, int amplifier) {
        float health = livingEntity.getHealth();
        float maxhealth = livingEntity.getMaxHealth();
        float clampedhp = (float) Math.clamp(maxhealth-((amplifier+1)/2.0F), maxhealth*0.1, maxhealth);

        if(health > clampedhp) livingEntity.setHealth(clampedhp);

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
