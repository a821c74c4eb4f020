/*
 * Applies a client's breaking report on the server thread. A breaking report adds the BREAKING tag
 * to the player and, when the damage multiplier is positive, deals hard-punch damage and may add a
 * fracture effect. A non-breaking report removes the tag. Any failure in the queued work
 * disconnects the sender with a translated message that carries the exception text.
 */
package com.miviria.arthritis.common.network.payloads;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.event.BreakingEvents;
import com.miviria.arthritis.common.network.data.BreakingData;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModDamageTypes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class BreakingPayloads {

    public static void handle(final BreakingData data, final IPayloadContext context) {
        // The work is queued through the context rather than run directly, so the player and level
        // are changed on the main thread. The exceptionally handler below only sees failures from
        // this queued task.
        context.enqueueWork(() -> {
            var breaking = BreakingEvents.BREAKING;
            var player = context.player();
            var level = player.level();
            var random = level.getRandom();
            var set = player.getTags();
            boolean hasTag = set.contains(breaking);

            if (data.isBreaking()) {

                // Checking hasTag first means repeated breaking reports do not add the tag again.
                if (!hasTag) player.addTag(breaking);

                if (data.damageMultiplier() > 0.0f) {
                    DamageSource source = ModDamageTypes.hardPunch(level);
                    // The damage is the configured base amount scaled by the payload's multiplier;
                    // for example, a base of 2.0 and a multiplier of 1.5 deal 3.0.
                    player.hurt(source, Config.SERVER.breakingDamage.get().floatValue() * data.damageMultiplier());
                    // Each damaging report has a one-in-four chance here, and the effect is
                    // skipped entirely when crippling is disabled in the server config.
                    if (random.nextFloat() < 0.25 && !Config.SERVER.disableCripple.getAsBoolean()) {
                        ModEffects.addOrStackMobEffect(ModEffects.FRACTURE, player, 0, 400, false, true);
                    }
                }

            } else {

                if (hasTag) player.removeTag(breaking);

            }
        }).exceptionally(e -> {
            context.disconnect(Component.translatable("arthritis.networking.breaking.failed", e.getMessage()));
            return null;
        });
    }

}
