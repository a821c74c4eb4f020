/*
 * Checks the mod's status effects and healing items on a host with one joined player, plus zombies
 * and creepers spawned straight into the server level. Most tests apply damage or an effect,
 * advance the server a set number of ticks, and read health, effects or attributes back. The
 * effect helper reduces an effect to its amplifier and duration, or to an empty list when absent,
 * so one assertion covers both the value and the absence. The cripple test also reads the client
 * player's tags to see server state reach the client. leave resets disableAfterburn, which one
 * test turns on.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.common.event.CrippleEvents;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.data.ModDamageTypes;
import host.Host;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Afterburn, bleed, cripple, fracture, bandages and splints. */
class EffectsTest {
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void join() throws Exception {
        host = Game.host();
        player = host.join("Patient");
    }

    @AfterEach
    void leave() {
        Game.end(host);
        Config.SERVER.disableAfterburn.set(false);
    }

    /**
     * The anonymous subclass lets a plain LivingEntity of the given type be created, and it is
     * added to the server level so it ticks with the world.
     */
    private LivingEntity mob(EntityType<LivingEntity> type) {
        LivingEntity mob = new LivingEntity(type, host.server) {};
        host.server.addFreshEntity(mob);
        return mob;
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) host.tick();
    }

    /**
     * Returns the amplifier, then the duration, so List.of(1, 190) means level 1 with 190 ticks
     * left.
     */
    private static List<Integer> effect(LivingEntity entity, Holder<MobEffect> effect) {
        MobEffectInstance instance = entity.getEffect(effect);
        return instance == null ? List.of() : List.of(instance.getAmplifier(), instance.getDuration());
    }

    @Test
    void fireLeavesAfterburnThatCapsHealthAndHealing() {
        // The first fire hit gives afterburn at amplifier 0 for 100 ticks.
        player.hurt(player.damageSources().onFire(), 1.0F);
        assertEquals(List.of(0, 100), effect(player, ModEffects.AFTERBURN));
        ticks(10);
        player.hurt(player.damageSources().onFire(), 1.0F);
        // After 10 ticks the first afterburn has 90 ticks left; the second hit raises the
        // amplifier to 1 and adds 100, giving 190.
        assertEquals(List.of(1, 190), effect(player, ModEffects.AFTERBURN));
        player.setHealth(20.0F);
        // One tick with level-1 afterburn trims full health to 19, and healing from 17 by 5 also
        // stops at 19.
        host.tick();
        assertEquals(19.0F, player.getHealth());
        player.setHealth(17.0F);
        player.heal(5.0F);
        assertEquals(19.0F, player.getHealth());
        player.setHealth(19.5F); // above the cap, as after a light fire hit at full health
        // Health already above the cap is neither raised by healing nor pulled down by it.
        player.heal(1.0F);
        assertEquals(19.5F, player.getHealth());

        // With afterburn disabled in the server config, fire damage leaves no afterburn at all.
        Config.SERVER.disableAfterburn.set(true);
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        zombie.hurt(zombie.damageSources().onFire(), 1.0F);
        assertNull(zombie.getEffect(ModEffects.AFTERBURN));
    }

    @Test
    void burningCreepersIgniteAndShedTheirEffects() {
        Creeper powered = EntityType.CREEPER.create(host.server);
        powered.setPowered(true);
        Creeper creeper = EntityType.CREEPER.create(host.server);
        for (Creeper c : List.of(powered, creeper)) {
            host.server.addFreshEntity(c);
            c.igniteForSeconds(5.0F);
            // Each creeper starts burning and carries all four mod effects for 200 ticks.
            for (var effect : List.of(ModEffects.AFTERBURN, ModEffects.BLEED, ModEffects.CRIPPLE, ModEffects.FRACTURE)) c.addEffect(new MobEffectInstance(effect, 200, 0));
        }
        ticks(2);
        // Two ticks later the plain creeper has ignited and lost every effect, while the powered
        // one has not ignited and keeps all four.
        assertTrue(creeper.isIgnited() && creeper.getActiveEffects().isEmpty());
        assertFalse(powered.isIgnited());
        assertEquals(4, powered.getActiveEffects().size());
    }

    @Test
    void bleedingHurtsEveryFiftyTicksDownToAQuarterAndSendsDust() {
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        zombie.addEffect(new MobEffectInstance(ModEffects.BLEED, 200, 0));
        host.client.particles.clear();
        // Seeded so each run rolls the same values.
        host.server.getRandom().setSeed(3);
        ticks(200);
        // 200 ticks at one hurt per 50 ticks is four hurts, and 20 down to 16 means each one costs
        // 1.
        assertEquals(16.0F, zombie.getHealth());
        assertTrue(zombie.getLastDamageSource().is(ModDamageTypes.BLEED));
        assertFalse(host.client.particles.isEmpty());
        // Every dust particle must start red and lie within one block of the origin on x and z.
        for (var particle : host.client.particles) {
            assertEquals(new Vector3f(1.0F, 0.0F, 0.0F), ((DustColorTransitionOptions) particle.options()).fromColor());
            assertTrue(Math.abs(particle.x()) <= 1 && Math.abs(particle.z()) <= 1);
        }

        // Bleed cannot take this zombie below a quarter of its 20 max health, so even at amplifier
        // 2 over 100 ticks it ends at 5.
        LivingEntity weak = mob(EntityType.ZOMBIE);
        weak.setHealth(6.0F);
        weak.addEffect(new MobEffectInstance(ModEffects.BLEED, 100, 2));
        ticks(100);
        assertEquals(5.0F, weak.getHealth());
    }

    @Test
    void longFallsCrippleAndCrippledPlayersCannotSprint() {
        // A 5-block fall does not cripple; a 10-block fall gives cripple at amplifier 0 for 200
        // ticks.
        player.causeFallDamage(5.0F, 1.0F, player.damageSources().fall());
        assertNull(player.getEffect(ModEffects.CRIPPLE));
        player.causeFallDamage(10.0F, 1.0F, player.damageSources().fall());
        assertEquals(List.of(0, 200), effect(player, ModEffects.CRIPPLE));
        // 0.08 against the player's base movement speed of 0.1 is a 20% slowdown.
        assertEquals(0.08, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        // Two ticks let the CRIPPLED tag reach the client player, which then refuses to start
        // sprinting; removing the effect clears the tag the same way.
        ticks(2);
        assertTrue(host.minecraft.player.getTags().contains(CrippleEvents.CRIPPLED));
        assertFalse(host.minecraft.player.canStartSprinting());
        player.removeEffect(ModEffects.CRIPPLE);
        ticks(2);
        assertFalse(host.minecraft.player.getTags().contains(CrippleEvents.CRIPPLED));
        assertTrue(host.minecraft.player.canStartSprinting());
    }

    @Test
    void fracturedHandsOnlyEatAndDrink() {
        // Each item gets its own fractured zombie, which records whether it could start using that
        // item.
        List<Boolean> started = new java.util.ArrayList<>();
        for (Item item : List.of(Items.SHIELD, Items.BOW, Items.MILK_BUCKET, Items.BREAD, Items.POTION)) {
            LivingEntity user = mob(EntityType.ZOMBIE);
            user.addEffect(new MobEffectInstance(ModEffects.FRACTURE, 200, 0));
            user.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            user.startUsingItem(InteractionHand.MAIN_HAND);
            started.add(user.isUsingItem());
        }
        // The shield, bow and milk bucket are refused, while bread and a potion can still be used.
        assertEquals(List.of(false, false, false, true, true), started);
        player.addEffect(new MobEffectInstance(ModEffects.FRACTURE, 200, 0));
        // Against the player's base attack damage of 1.0 and attack speed of 4.0, fracture takes
        // 10% off each.
        assertEquals(0.9, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(3.6, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-6);
    }

    @Test
    void bandagesHealWhatTheyAreAppliedTo() {
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        // Two blocks away along z, close enough to become the bandage's target, unlike the
        // 30-block spot used later.
        zombie.setPos(0, 0, 2);
        zombie.setHealth(10.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BANDAGE.get(), 2));
        // A stack of two lets the test see that exactly one bandage is consumed.
        ModItems.BANDAGE.get().use(host.server, player, InteractionHand.MAIN_HAND);
        assertEquals("Applying to Zombie", player.displayedMessages.getLast().message().getString());
        ticks(20);
        assertEquals(14.4F, zombie.getHealth(), 1e-4, "4 from the bandage, 0.4 from Bandaged's first tick");
        assertEquals(1, zombie.getEffect(ModEffects.BANDAGED).getAmplifier());
        assertEquals(1, player.getMainHandItem().getCount());

        // With the zombie 30 blocks away, the crude bandage goes on the player itself.
        zombie.setPos(0, 0, 30);
        player.setHealth(10.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CRUDE_BANDAGE.get()));
        ModItems.CRUDE_BANDAGE.get().use(host.server, player, InteractionHand.MAIN_HAND);
        ticks(40);
        // After 40 ticks, crude Bandaged is at amplifier 0 with 160 ticks left, and health has
        // risen from 10 to 11.
        assertEquals(List.of(0, 160), effect(player, ModEffects.BANDAGED));
        assertEquals(11.0F, player.getHealth());

        // The zombie is near when bandaging starts but is moved away before it finishes, and the
        // count staying at 1 shows the bandage is not used up.
        zombie.setPos(0, 0, 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BANDAGE.get()));
        ModItems.BANDAGE.get().use(host.server, player, InteractionHand.MAIN_HAND);
        zombie.setPos(0, 0, 30);
        ticks(20);
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void eachUserAppliesToItsOwnTarget() {
        // A second player stands at x 10 with the zombie beside it, while the first player has no
        // mob nearby, so the two bandages pick different targets.
        ServerPlayer nurse = new ServerPlayer(host.server, "Nurse");
        host.server.addFreshEntity(nurse);
        nurse.setPos(10, 0, 0);
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        zombie.setPos(10, 0, 2);
        zombie.setHealth(10.0F);
        player.setHealth(10.0F);
        for (Player user : List.of(player, nurse)) {
            user.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BANDAGE.get()));
            ModItems.BANDAGE.get().use(host.server, user, InteractionHand.MAIN_HAND);
        }
        ticks(20);
        assertEquals(14.4F, zombie.getHealth(), 1e-4, "it ticks after the nurse, so Bandaged ticks once too");
        // The first player bandaged itself, gaining 4 from 10.
        assertEquals(14.0F, player.getHealth());
    }

    @Test
    void bandagedAndSplintedLowerTheirEffectsAndHeal() {
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        zombie.setHealth(10.0F);
        // One tick is enough for Bandaged to lower bleed from amplifier 2 to 0, clear afterburn,
        // and add 0.4 to the zombie's 10 health.
        zombie.addEffect(new MobEffectInstance(ModEffects.BLEED, 301, 2));
        zombie.addEffect(new MobEffectInstance(ModEffects.AFTERBURN, 300, 0));
        zombie.addEffect(new MobEffectInstance(ModEffects.BANDAGED, 40, 1));
        LivingEntity other = mob(EntityType.ZOMBIE);
        // Splinted likewise lowers cripple from amplifier 1 to 0 and clears the fracture within
        // the same tick.
        other.addEffect(new MobEffectInstance(ModEffects.CRIPPLE, 300, 1));
        other.addEffect(new MobEffectInstance(ModEffects.FRACTURE, 300, 0));
        other.addEffect(new MobEffectInstance(ModEffects.SPLINTED, 40, 0));
        host.tick();
        assertEquals(List.of(0, false, 10.4F), List.of(zombie.getEffect(ModEffects.BLEED).getAmplifier(), zombie.hasEffect(ModEffects.AFTERBURN), zombie.getHealth()));
        assertEquals(List.of(0, false), List.of(other.getEffect(ModEffects.CRIPPLE).getAmplifier(), other.hasEffect(ModEffects.FRACTURE)));
    }
}
