/*
 * Handles a BreakingData packet by queuing work on the main thread, where a tag on the player
 * records whether they are breaking. Each breaking packet with a positive finite multiplier also
 * hurts the player and may fracture them. Any exception in the queued work disconnects the sender
 * with a translated message carrying the error text.
 */
package com.miviria.arthritis.common.network.payloads;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.event.BreakingEvents;
import com.miviria.arthritis.common.network.data.BreakingData;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModDamageTypes;

import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class BreakingPayloads {
    public static void handle(BreakingData data, IPayloadContext context) {
        context.enqueueWork(() -> {
            String breaking = BreakingEvents.BREAKING;
            Player player = context.player();
            Level level = player.level();
            RandomSource random = level.getRandom();
            Set<String> tags = player.getTags();

            // Checking the tag first means a repeated true or false packet changes nothing.
            boolean hasTag = tags.contains(breaking);
            if (data.isBreaking()) {
                if (!hasTag) {
                    player.addTag(breaking);
                }
                // Zero, negative, NaN and infinite multipliers are skipped. Example: a configured
                // breakingDamage of 2.0 with multiplier 1.5 deals 3.0 damage.
                if (data.damageMultiplier() > 0 && Float.isFinite(data.damageMultiplier())) {
                    player.hurt(ModDamageTypes.hardPunch(level), Config.SERVER.breakingDamage.get().floatValue() * data.damageMultiplier());
                    // A 25% roll per packet; the effect lasts 400 ticks at level I, with no
                    // particles and its icon shown.
                    if (random.nextFloat() < 0.25f) {
                        player.addEffect(new MobEffectInstance(ModEffects.FRACTURE, 400, 0, false, false, true));
                    }
                }
            } else {
                if (hasTag) {
                    player.removeTag(breaking);
                }
            }

        }).exceptionally(e -> {
            context.disconnect(Component.translatable("arthritis.networking.breaking.failed", e.getMessage()));
            return null;
        });
    }
}
