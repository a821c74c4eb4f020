/*
 * On the client, plays a cave ambience sound at a random nearby spot while the player has the
 * insomnia effect. INSOMNIA_TICK counts the ticks spent under the effect, and the count survives
 * between sessions of the effect because it is only reset when a sound plays. A higher amplifier
 * shortens the wait before the next sound.
 */
package com.miviria.arthritis.client.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "arthritis", value = Dist.CLIENT)
public class InsomniaEvents
{
    public static int INSOMNIA_TICK = 0;
    public static int INSOMNIA_HEARTBEAT = 0;

    @SubscribeEvent
    public static void tick(PlayerTickEvent.Post event)
    {
        Player player = event.getEntity();
        Level level = player.level();
        MobEffectInstance insomnia = player.getEffect(ModEffects.INSOMNIA);
        RandomSource random = level.getRandom();

        // While the effect is absent the counter is left untouched, so it picks up from its old
        // value next time.
        if (insomnia == null|| !level.isClientSide()) return;

        // With amplifier 0 the wait is 12000 ticks, and with amplifier 19 it is 600. At amplifier
        // 39 the division gives 300, which is raised to the 600 floor.
        INSOMNIA_TICK++;

        // stronger insomnia plays the cave sound more often, but at most every 600 ticks
        if (INSOMNIA_TICK >= Math.max((12000 / (insomnia.getAmplifier() + 1)), 600))
        {
            INSOMNIA_TICK = 0;
            // The position is offset randomly by up to 16 blocks. The int casts then truncate each
            // coordinate toward zero.
            Vec3 randomPos = player.getPosition(1F).offsetRandom(random, 16.0F);
            level.playSound(player,
                            new BlockPos((int) randomPos.x(), (int) randomPos.y(), (int) randomPos.z()),
                            SoundEvents.AMBIENT_CAVE.value(),
                            SoundSource.PLAYERS,
                            Arthritis.randomBetween(random, 0.4F) - 0.25F,
                            Arthritis.randomBetween(random, 0.2F));
        }
    }
}
