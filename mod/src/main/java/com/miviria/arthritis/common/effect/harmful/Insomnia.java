/*
 * Harmful effect that lowers movement, block breaking and attacks by 5% per level and, for server
 * players only, turns a client blur shader on and off on a random per-player schedule. The
 * schedule lives in the two maps and is checked each tick against the effect's remaining duration.
 * When the duration reaches a multiple of the player's interval, the blur flag flips, a blur or
 * empty shader packet is sent, and a new interval is drawn.
 */
package com.miviria.arthritis.common.effect.harmful;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.network.data.CustomShaderData;
import com.miviria.arthritis.common.registry.ModEffects;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class Insomnia extends MobEffect {
    // each player's own blur toggle and ticks until its next application
    private final Map<LivingEntity, Integer> interval = new WeakHashMap<>();
    private final Map<LivingEntity, Boolean> blur = new WeakHashMap<>();

    public Insomnia() {
        super(MobEffectCategory.HARMFUL, 0xA316AA);
        addAttributeModifier(Attributes.MOVEMENT_SPEED, Arthritis.id("effect.insomnia"), -0.05F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, Arthritis.id("effect.insomnia"), -0.05F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.ATTACK_DAMAGE, Arthritis.id("effect.insomnia"), -0.05F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.ATTACK_SPEED, Arthritis.id("effect.insomnia"), -0.05F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.ATTACK_KNOCKBACK, Arthritis.id("effect.insomnia"), -0.05F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }

    @Override
    public boolean applyEffectTick(@NotNull LivingEntity livingEntity, int amplifier) {

        Level level = livingEntity.level();
        // applyEffectTick receives no duration, so the remaining duration is read from this
        // effect's own instance.
        MobEffectInstance insomnia = livingEntity.getEffect(ModEffects.INSOMNIA);
        RandomSource random = level.getRandom();

        if (livingEntity instanceof ServerPlayer player && insomnia != null) {
            int next = this.interval.getOrDefault(player, 200);
            // Skips ticks that are not a multiple of the interval, but once the duration falls
            // below the interval the check always passes.
            if (insomnia.getDuration() % next != 0 && insomnia.getDuration() >= next) return true;
            boolean blur = !this.blur.getOrDefault(player, false);
            this.blur.put(player, blur);
            if (blur && insomnia.getDuration() >= next) {
                // The blur stays on for 80-240 ticks plus 20 per amplifier, for example 100-260 at
                // amplifier 1.
                this.interval.put(player, random.nextIntBetweenInclusive(80, 240)+(20*amplifier));
                PacketDistributor.sendToPlayer(player, new CustomShaderData(ResourceLocation.withDefaultNamespace("shaders/post/blur.json")));
            } else {
                // The blur stays off for 20-120 ticks. Once the duration is below the interval,
                // every tick lands here while the flag flips, so the empty shader is sent on each
                // remaining tick.
                if (insomnia.getDuration() > next) this.interval.put(player, random.nextIntBetweenInclusive(20, 120));
                PacketDistributor.sendToPlayer(player, new CustomShaderData(Arthritis.id("empty")));
            }
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // each player's own schedule is read in applyEffectTick
    }
}
