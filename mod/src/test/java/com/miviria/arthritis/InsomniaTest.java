/*
 * Checks insomnia from start to cure: a per-player AwakeTime counter in persistent data rises each
 * server tick and turns into the effect, game mode changes and the disable flag stop or reset it,
 * and waking up clears both. The last tests follow the client side, where a static shader id
 * switches to blur and back and cave sounds play on a fixed tick schedule. ArthritisClient.SHADER
 * and InsomniaEvents.INSOMNIA_TICK are static, so tests that rely on them set them first.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.client.ArthritisClient;
import com.miviria.arthritis.client.event.InsomniaEvents;
import com.miviria.arthritis.common.registry.ModEffects;
import host.Host;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Insomnia. */
class InsomniaTest {
    /**
     * The post shader the client switches to while insomnia blurs the view.
     */
    private static final ResourceLocation BLUR = ResourceLocation.withDefaultNamespace("shaders/post/blur.json");
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void join() throws Exception {
        host = Game.host();
        player = host.join("Sleeper");
    }

    @AfterEach
    void leave() {
        Game.end(host);
        // Resets the flag stayingAwakeBringsInsomnia turns on, since Config.SERVER is shared
        // across tests.
        Config.SERVER.disableInsomnia.set(false);
    }

    private int awake() {
        // getInt gives 0 when the key is absent, the same as a fresh count.
        return player.getPersistentData().getInt("AwakeTime");
    }

    /**
     * One tick adds 1. From 25199 a tick reaches 25200 and gives insomnia 0 for 24000 ticks, and
     * from 50399 it reaches 50400, twice that, and gives level 1. Creative sets the count to -1
     * and a return to survival restarts it. Setting the current mode again fires no change, so
     * 5000 stays, and with insomnia disabled the tick no longer counts.
     */
    @Test
    void stayingAwakeBringsInsomnia() {
        CompoundTag data = player.getPersistentData();
        data.putInt("AwakeTime", 0); // as a new player has it
        host.tick();
        assertEquals(1, awake());
        data.putInt("AwakeTime", 25199);
        host.tick();
        assertEquals(List.of(0, 24000), List.of(player.getEffect(ModEffects.INSOMNIA).getAmplifier(), player.getEffect(ModEffects.INSOMNIA).getDuration()));
        data.putInt("AwakeTime", 50399);
        host.tick();
        assertEquals(1, player.getEffect(ModEffects.INSOMNIA).getAmplifier());

        host.setGameMode(GameType.CREATIVE);
        host.tick();
        assertEquals(-1, awake());
        host.setGameMode(GameType.SURVIVAL);
        host.tick();
        assertEquals(1, awake());
        data.putInt("AwakeTime", 5000);
        host.setGameMode(GameType.SURVIVAL); // no change, no event
        assertEquals(5000, awake());
        Config.SERVER.disableInsomnia.set(true);
        host.tick();
        assertEquals(5000, awake());
    }

    /**
     * Level 0 takes 5% off movement speed (0.1 to 0.095) and attack damage (1.0 to 0.95). At level
     * 1, 4 magic damage costs 4.4 health, 20 to 15.6, so the player takes 10% more. Waking resets
     * AwakeTime to 0 whether or not insomnia had set in, and removes the effect.
     */
    @Test
    void insomniaWeakensAndSleepCuresIt() {
        player.addEffect(new MobEffectInstance(ModEffects.INSOMNIA, 1000, 0));
        assertEquals(0.095, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        assertEquals(0.95, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
        player.removeEffect(ModEffects.INSOMNIA);
        player.addEffect(new MobEffectInstance(ModEffects.INSOMNIA, 1000, 1));
        player.hurt(player.damageSources().magic(), 4.0F);
        assertEquals(15.6F, player.getHealth(), 1e-5);

        player.getPersistentData().putInt("AwakeTime", 30000);
        NeoForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
        assertEquals(0, awake());
        assertFalse(player.hasEffect(ModEffects.INSOMNIA));
        player.getPersistentData().putInt("AwakeTime", 20000); // a night's sleep before insomnia sets in
        NeoForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
        assertEquals(0, awake());
    }

    /**
     * Both loops share one counter: the first waits up to 1000 ticks for the blur to start, the
     * second up to 2000 in all for it to end. The game renderer's current effect is read too, so
     * the shader id and what is actually loaded must agree.
     */
    @Test
    void insomniaBlursTheView() {
        player.addEffect(new MobEffectInstance(ModEffects.INSOMNIA, 24000, 0));
        int ticks = 0;
        do host.tick(); while (!ArthritisClient.SHADER.equals(BLUR) && ++ticks < 1000);
        assertEquals(BLUR, host.minecraft.gameRenderer.currentEffect().id());
        do host.tick(); while (ArthritisClient.SHADER.equals(BLUR) && ++ticks < 2000);
        assertEquals(Arthritis.id("empty"), ArthritisClient.SHADER);
        assertNull(host.minecraft.gameRenderer.currentEffect());
    }

    /**
     * A second insomniac, added while the tested player is away, is already in the world when the
     * player rejoins. SHADER is set back to empty so a blur left by an earlier test can't pass the
     * check.
     */
    @Test
    void eachInsomniacBlursOnItsOwnSchedule() {
        host.leave();
        ServerPlayer other = new ServerPlayer(host.server, "Other");
        host.server.addFreshEntity(other);
        player = host.join("Sleeper");
        ArthritisClient.SHADER = Arthritis.id("empty");
        for (ServerPlayer insomniac : List.of(other, player)) insomniac.addEffect(new MobEffectInstance(ModEffects.INSOMNIA, 24000, 0));
        host.tick();
        assertEquals(BLUR, ArthritisClient.SHADER);
    }

    @Test
    void insomniacsHearTheCave() {
        // INSOMNIA_TICK is static, so it is zeroed to make the sound's tick predictable.
        InsomniaEvents.INSOMNIA_TICK = 0;
        player.addEffect(new MobEffectInstance(ModEffects.INSOMNIA, 2000, 29)); // 12000 / 30 = 400, held at 600
        host.client.sounds.clear();
        // Per the comment at the effect, level 29 would give 12000 / 30 = 400 ticks, held at 600,
        // so no cave sound may play in the first 599 ticks and exactly one on the 600th, within 16
        // blocks of the player on x and z.
        for (int i = 0; i < 599; i++) host.tick();
        assertTrue(host.client.sounds.stream().noneMatch(sound -> sound.sound() == SoundEvents.AMBIENT_CAVE.value()));
        host.tick();
        var cave = host.client.sounds.stream().filter(sound -> sound.sound() == SoundEvents.AMBIENT_CAVE.value()).toList();
        assertEquals(1, cave.size());
        assertTrue(Math.abs(cave.getFirst().x() - player.getX()) <= 16 && Math.abs(cave.getFirst().z() - player.getZ()) <= 16);
    }
}
