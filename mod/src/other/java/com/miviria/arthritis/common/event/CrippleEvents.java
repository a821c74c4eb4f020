/*
 * Ties Cripple to player state and to falls. Each tick, on the client side only, a living player's
 * CRIPPLED tag is made to match whether Cripple is active. Any living entity that lands after
 * falling 8 blocks or more gains Cripple, with a duration based on the fall.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModEffects;

import java.util.Set;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "arthritis")
public class CrippleEvents {
    public static final String CRIPPLED = Arthritis.id(Arthritis.id("crippled"));

    @SubscribeEvent
    public static void playerTicked(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // Dead players are skipped, so their tag is left as it was.
        if (player.getHealth() <= 0) return;

        Level level = player.level();

        Set<String> tags = player.getTags();

        // The tag is synced only on the client side, from the effects the client sees; the server
        // copy of the tag set is not changed here.
        if (level.isClientSide()) {
            boolean hasCrippledTag = tags.contains(CrippleEvents.CRIPPLED);

            if (player.getEffect(ModEffects.CRIPPLE) != null) {
                if (!hasCrippledTag) player.addTag(CrippleEvents.CRIPPLED);
            } else {
                if (hasCrippledTag) player.removeTag(CrippleEvents.CRIPPLED);
            }
        }
    }

    @SubscribeEvent
    public static void entityFall(LivingFallEvent event) {
        LivingEntity living = event.getEntity();
        float distance = event.getDistance();
        float damageMultiplier = event.getDamageMultiplier();

        // Example: a 10-block fall with multiplier 1.0 gives floor(10 * 20 * 1.0) = 200 ticks,
        // about 10 seconds, at amplifier 0. A multiplier of 0 gives a zero-length effect.
        if (distance >= 8) {
            living.addEffect(new MobEffectInstance(ModEffects.CRIPPLE, (int) Math.floor(distance * 20 * damageMultiplier)));
        }
    }
}
