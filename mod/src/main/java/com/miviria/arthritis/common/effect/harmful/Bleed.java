/*
 * Harmful effect that periodically hurts the entity with the mod's bleed damage type and, when the
 * hit lands, sends red dust particle packets to all players. Below level V, damage stops at a
 * quarter of max health.
 */
package com.miviria.arthritis.common.effect.harmful;

import com.miviria.arthritis.common.network.data.SendDustColorTransitionData;
import com.miviria.arthritis.data.ModDamageTypes;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;

public class Bleed extends MobEffect {

    public Bleed() {
        super(MobEffectCategory.HARMFUL, 0xAD0720);
    }


    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {

        Level level = livingEntity.level();

        float health = livingEntity.getHealth();
        float minimumHealth = amplifier >= 4 ? 0.0F : livingEntity.getMaxHealth()*0.25F;

        if(health > minimumHealth) {
            boolean didDamage = false;
            // Damage scales with level but is capped at the gap to the floor: with max 20, health
            // 6 and amplifier 1, the floor is 5 and the damage is min(2, 1) = 1.
            float damageGiven = Math.min(amplifier+1, health-minimumHealth);
            if (damageGiven>0.0F) didDamage = livingEntity.hurt(ModDamageTypes.bleed(livingEntity.level()), damageGiven);
            // hurt returns false when the damage is not applied, and then no particles are sent.
            if (didDamage) {
                RandomSource random = level.getRandom();
                Vector3f position = new Vector3f((float) livingEntity.getPosition(1.0F).x(), (float) livingEntity.getPosition(1.0F).y(), (float) livingEntity.getPosition(1.0F).z());
                // Sends between 0 and 2*(amplifier+1)-1 packets, each placed up to one block off
                // the entity on every axis, with a random vector whose y is zero or negative.
                for (int i=0, count=random.nextInt((amplifier+1)*2); i<count; i++) PacketDistributor.sendToAllPlayers(new SendDustColorTransitionData(new Vector3f(1.0F,0.0F,0.0F),new Vector3f(0.5F,0.0F,0.0F),1.0F,new Vector3f(position.x()+random.nextFloat()*(random.nextBoolean()?-1:1), position.y()+random.nextFloat()*(random.nextBoolean()?-1:1), position.z()+random.nextFloat()*(random.nextBoolean()?-1:1)),new Vector3f(random.nextFloat(),-(random.nextFloat()*random.nextInt(8)),random.nextFloat())));
            }
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Level VI or lower ticks every 50 ticks, and level VII and up every 100.
        return amplifier <= 5 ? duration % 50 == 0 : duration % 100 == 0;
    }
}
