/*
 * Drives the client side of the mod through a Host and its local player, covering three things:
 * parrying a projectile, the ParryScreen freeze frame, and the afterburn heart sprites. The parry
 * test walks a freeze from start to end. On each tick it checks the screen, the cursor mode, the
 * server game time and a burning zombie's fire ticks, then confirms that an unparried hit leaves
 * everything running. leave restores both client flags the tests change, so each test starts with
 * custom hearts on and the feedbacker off.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.miviria.arthritis.client.ArthritisClient;
import com.miviria.arthritis.client.gui.ParryScreen;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.ModSoundEvents;
import host.Host;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Parry, the freeze frame, afterburn hearts. */
class ClientTest {
    private Host host;
    private LocalPlayer local;

    @BeforeEach
    void join() throws Exception {
        host = Game.host();
        host.join("Parrier");
        local = host.minecraft.player;
    }

    @AfterEach
    void leave() {
        Game.end(host);
        Config.CLIENT.enableFeedbacker.set(false);
        Config.CLIENT.renderCustomHearts.set(true);
    }

    /**
     * The anonymous subclass gives empty bodies for Entity's abstract data and save hooks, so a
     * bare fireball-typed entity can be built on the client level. It starts moving at 1 along z,
     * which the parry then raises.
     */
    private Entity fireball() {
        Entity fireball = new Entity(EntityType.FIREBALL, host.client) {
            @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
            @Override protected void readAdditionalSaveData(CompoundTag tag) {}
            @Override protected void addAdditionalSaveData(CompoundTag tag) {}
        };
        fireball.setDeltaMovement(new Vec3(0, 0, 1));
        return fireball;
    }

    /**
     * Counts parry sounds over everything the client has played so far, which is why the later
     * check in the parry test still expects exactly 1.
     */
    private long parrySounds() {
        return host.client.sounds.stream().filter(sound -> sound.sound() == ModSoundEvents.PARRY.get()).count();
    }

    @Test
    void parryingAProjectileFreezesTheFrame() {
        Config.CLIENT.enableFeedbacker.set(true);
        LivingEntity burning = new LivingEntity(EntityType.ZOMBIE, host.server) {};
        host.server.addFreshEntity(burning);
        burning.igniteForSeconds(10);
        Entity fireball = fireball();
        local.attack(fireball);
        // A single attack must give one parry sound, set FREEZE_FRAME to 5, and raise the
        // fireball's z speed from 1 to 5.0.
        assertEquals(List.of(1L, 5, 5.0), List.of(parrySounds(), ArthritisClient.FREEZE_FRAME, fireball.getDeltaMovement().z));
        long window = host.minecraft.getWindow().getWindow(), time = 0;
        int fire = 0;
        // Before each tick the cursor is forced back to normal, so each assertion shows the open
        // ParryScreen hiding it again on every tick, not just once.
        for (int i = 0; i < 5; i++) {
            GLFW.glfwSetInputMode(window, GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_NORMAL);
            host.tick();
            // Time and fire are captured after the first tick, and every later tick must match
            // them exactly, which shows the server does not advance while the screen is open.
            if (i == 0) {
                time = host.server.getGameTime();
                fire = burning.getRemainingFireTicks();
            }
            ParryScreen frozen = assertInstanceOf(ParryScreen.class, host.minecraft.screen);
            assertEquals(List.of(427, 240, GLFW.GLFW_CURSOR_HIDDEN, time, fire), List.of(frozen.width, frozen.height,
                    GLFW.glfwGetInputMode(window, GLFW.GLFW_CURSOR), host.server.getGameTime(), burning.getRemainingFireTicks()));
        }
        ParryScreen screen = (ParryScreen) host.minecraft.screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0.0F);
        // The first thing drawn must be a gradient covering the whole screen in that fixed color.
        assertEquals(new GuiGraphics.Drawn("gradient", 0, 0, screen.width, screen.height, -1426063361), graphics.drawn.getFirst());
        assertFalse(screen.shouldCloseOnEsc());
        // The sixth tick closes the screen, and only the tick after that advances game time by one
        // and burns off one fire tick.
        host.tick();
        assertNull(host.minecraft.screen);
        host.tick();
        assertEquals(List.of(time + 1, fire - 1), List.of(host.server.getGameTime(), burning.getRemainingFireTicks()));

        // Attacking a zombie, then a fireball with the feedbacker off, must not parry: no new
        // sound, FREEZE_FRAME at -1 after a tick, and time and fire each moving on by one more
        // step with no screen open.
        local.attack(new LivingEntity(EntityType.ZOMBIE, host.client) {});
        Config.CLIENT.enableFeedbacker.set(false);
        Entity unparried = fireball();
        local.attack(unparried);
        host.tick();
        assertEquals(List.of(1L, -1, 5.0), List.of(parrySounds(), ArthritisClient.FREEZE_FRAME, unparried.getDeltaMovement().z));
        assertEquals(List.of(time + 2, fire - 2), List.of(host.server.getGameTime(), burning.getRemainingFireTicks()));
        assertNull(host.minecraft.screen);
    }

    /**
     * Renders the hearts into a recording GuiGraphics and keeps each sprite id once, in draw
     * order, so the lists below compare which sprites appear, not how many times.
     */
    private List<String> hearts() {
        GuiGraphics graphics = new GuiGraphics();
        host.minecraft.gui.renderHearts(graphics, local, 0, 0, false, false);
        return graphics.drawn.stream().map(GuiGraphics.Drawn::what).distinct().toList();
    }

    @Test
    void afterburnDrawsItsOwnHearts() {
        // At 15 health the bar needs containers, one half heart and full hearts, which gives the
        // three sprite ids below.
        local.setHealth(15.0F);
        assertEquals(List.of("minecraft:hud/heart/container", "minecraft:hud/heart/half", "minecraft:hud/heart/full"), hearts());
        // With afterburn active, the half and full sprites switch to the mod's own set, while the
        // container stays vanilla.
        local.addEffect(new MobEffectInstance(ModEffects.AFTERBURN, 100, 0));
        assertEquals(List.of("minecraft:hud/heart/container", "arthritis:hud/heart/afterburn_half", "arthritis:hud/heart/afterburn_full"), hearts());
        // Turning off renderCustomHearts brings back the vanilla sprites even though afterburn is
        // still active.
        Config.CLIENT.renderCustomHearts.set(false);
        assertEquals(List.of("minecraft:hud/heart/container", "minecraft:hud/heart/half", "minecraft:hud/heart/full"), hearts());
    }
}
