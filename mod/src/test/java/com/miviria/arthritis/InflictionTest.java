/*
 * Drives the one shared host through melee hits, arrow hits, mob attacks and milk, and checks
 * which of bleed, fracture and cripple land and for how long. Each test joins a player, spawns
 * mobs, seeds the server random just before a hit so every chance roll is fixed, then ticks and
 * reads effects or attributes. The host, the server random and Config.SERVER are global, so the
 * after-each step clears entities and resets the three disable flags that some tests flip.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModDamageTypes;
import com.miviria.arthritis.data.ModEnchantments;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.common.EffectCures;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Weapons and mobs inflict bleed, fracture and cripple. Seeds fix the level's rolls: bleed roll, fracture roll, cripple, fracture. */
class InflictionTest {
    /**
     * The same Host for every test in the JVM, so anything a test leaves on it is seen by the next
     * unless Game.end clears it.
     */
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void join() throws Exception {
        // Game.host builds the host on first call only, so later tests reuse the registries
        // already loaded.
        host = Game.host();
        player = host.join("Fighter");
    }

    @AfterEach
    void leave() {
        // Game.end removes the joined player and every spawned entity. The flag resets matter
        // because Config.SERVER is shared by all test classes.
        Game.end(host);
        Config.SERVER.disableBleed.set(false);
        Config.SERVER.disableCripple.set(false);
        Config.SERVER.disableFracture.set(false);
    }

    /**
     * An anonymous LivingEntity of the given type, added with addFreshEntity so it lives in the
     * server's entity list and is swept away by Game.end.
     */
    private LivingEntity mob(EntityType<LivingEntity> type) {
        LivingEntity mob = new LivingEntity(type, host.server) {};
        host.server.addFreshEntity(mob);
        return mob;
    }

    /**
     * The tick after setting the hand lets the held item's attribute modifiers reach the bleed and
     * fracture values the tests read.
     */
    private void hold(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        host.tick();
    }

    /**
     * The seed is set right before the attack so the chance rolls of that hit come from a known
     * sequence. The ten ticks afterward also run down each effect's duration by 10, which
     * duration() adds back, and space out repeated hits on the same mob.
     */
    private void hit(Entity victim, long seed) {
        host.server.getRandom().setSeed(seed);
        player.attack(victim);
        for (int i = 0; i < 10; i++) host.tick();
    }

    /**
     * Looks the enchantment up in the host's registry access, because an enchantment is a
     * data-driven holder, not a static constant.
     */
    private ItemStack enchanted(Item item, ResourceKey<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.enchant(host.registryAccess.registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(enchantment), level);
        return stack;
    }

    /**
     * Gives 0 when the effect is absent. The +10 undoes the ten ticks hit() runs after a hit: a
     * bleed applied at 220 reads 210 afterward, and 210 + 10 gives 220.
     */
    private static int duration(LivingEntity entity, Holder<MobEffect> effect) {
        MobEffectInstance instance = entity.getEffect(effect);
        return instance == null ? 0 : instance.getDuration() + 10;
    }

    /**
     * The odd expected values are float constants widened to double, e.g. 0.3F reads
     * 0.30000001192092896. The second half writes a data pack giving the stick 0.5 bleed, runs
     * every reload listener on it, and in the finally reloads an empty pack so no other test sees
     * the modified stick.
     */
    @Test
    void heldItemsGiveTheirChances(@TempDir Path pack) throws Exception {
        List<List<Double>> chances = new java.util.ArrayList<>();
        for (Item item : List.of(Items.IRON_SWORD, Items.IRON_AXE, Items.IRON_SHOVEL, Items.IRON_PICKAXE, Items.STICK)) {
            hold(new ItemStack(item));
            chances.add(List.of(player.getAttributeValue(ModAttributes.BLEED_CHANCE), player.getAttributeValue(ModAttributes.FRACTURE_CHANCE)));
        }
        assertEquals(List.of(List.of(0.25, 0.0), List.of(0.25, 0.25), List.of(0.0, 0.30000001192092896), List.of(0.10000000149011612, 0.05000000074505806), List.of(0.0, 0.0)), chances);

        Path file = pack.resolve("data/minecraft/attribute_modifiers/stick.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "[{\"value\": 0.5, \"operation\": \"add_value\", \"slot\": \"mainhand\", \"attribute\": \"arthritis:bleed\", \"id\": \"arthritis:stick_bleed\"}]");
        var listeners = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners();
        try {
            listeners.forEach(listener -> listener.reload(new ResourceManager(List.of(pack))));
            // A count of 2 makes this stack differ from the one-stick stack held in the loop
            // above, so the tick sees a changed hand item and reapplies modifiers.
            hold(new ItemStack(Items.STICK, 2));
            assertEquals(0.5, player.getAttributeValue(ModAttributes.BLEED_CHANCE));
        } finally {
            listeners.forEach(listener -> listener.reload(new ResourceManager()));
        }
    }

    /**
     * Seed 4096 rolls 0.098, under the sword's 0.25: the first hit gives bleed 0 for 220 ticks and
     * the second stacks it to 1. Seed 6144 rolls 0.281, a miss at 0.25 but a hit once Sharpness II
     * lifts the chance to 0.45, and that bleed lasts 260 ticks, not 220.
     */
    @Test
    void swordsMakeBleedStackAndSharpnessRaisesIt() {
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        hold(new ItemStack(Items.IRON_SWORD));
        hit(zombie, 4096); // 0.098 < 0.25
        assertEquals(List.of(0, 220), List.of(zombie.getEffect(ModEffects.BLEED).getAmplifier(), duration(zombie, ModEffects.BLEED)));
        hit(zombie, 4096);
        assertEquals(1, zombie.getEffect(ModEffects.BLEED).getAmplifier());

        LivingEntity other = mob(EntityType.ZOMBIE);
        hit(other, 6144); // 0.281: over 0.25, under 0.45
        assertNull(other.getEffect(ModEffects.BLEED));
        hold(enchanted(Items.IRON_SWORD, Enchantments.SHARPNESS, 2));
        hit(other, 6144);
        assertEquals(260, duration(other, ModEffects.BLEED));
    }

    /**
     * Seed 1 lands both effects on a zombie with the axe's 0.25 fracture chance, and the fracture
     * plays the skeleton hurt sound. The golem's rolls would fracture but it is immune. Seed 13's
     * roll of 0.329 misses the plain axe but hits with Hard Swing, which also lengthens fracture
     * to 240.
     */
    @Test
    void axesFractureAndCrippleButNotGolems() {
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        hold(new ItemStack(Items.IRON_AXE));
        hit(zombie, 1); // fracture roll 0.100, cripple 0.410, fracture 0.407
        assertEquals(List.of(220, 220), List.of(duration(zombie, ModEffects.CRIPPLE), duration(zombie, ModEffects.FRACTURE)));
        assertTrue(host.server.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.SKELETON_HURT));

        LivingEntity golem = mob(EntityType.IRON_GOLEM);
        hit(golem, 22); // fracture roll 0.065, cripple 0.867 (no), fracture 0.391 (immune)
        assertFalse(golem.hasEffect(ModEffects.FRACTURE) || golem.hasEffect(ModEffects.CRIPPLE));

        LivingEntity swung = mob(EntityType.ZOMBIE);
        hit(swung, 13); // fracture roll 0.329: over 0.25, under 0.35
        assertFalse(swung.hasEffect(ModEffects.FRACTURE));
        hold(enchanted(Items.IRON_AXE, ModEnchantments.HARD_SWING, 1));
        hit(swung, 13);
        assertEquals(240, duration(swung, ModEffects.FRACTURE));
    }

    /**
     * Full iron armour (15 points) stops the bleed that seed 4096 gives a bare zombie. The
     * armour-10 case shows armour cutting the chance: 6 damage times 0.72 is 4.32, so health goes
     * from 20 to 15.68. The bleed damage that follows skips armour and takes exactly 1. A bow does
     * nothing in melee but bleeds through an arrow whose weapon is the bow, and a zombie's own 0.3
     * chance bleeds the player.
     */
    @Test
    void armourBowsAndMobsFollowTheirRules() {
        LivingEntity armoured = mob(EntityType.ZOMBIE);
        for (var armour : List.of(List.of(EquipmentSlot.HEAD, Items.IRON_HELMET), List.of(EquipmentSlot.CHEST, Items.IRON_CHESTPLATE),
                List.of(EquipmentSlot.LEGS, Items.IRON_LEGGINGS), List.of(EquipmentSlot.FEET, Items.IRON_BOOTS)))
            armoured.setItemSlot((EquipmentSlot) armour.get(0), new ItemStack((Item) armour.get(1)));
        hold(new ItemStack(Items.IRON_SWORD));
        assertEquals(15, armoured.getArmorValue());
        hit(armoured, 4096);
        assertNull(armoured.getEffect(ModEffects.BLEED));

        LivingEntity plated = mob(EntityType.ZOMBIE);
        plated.getAttribute(Attributes.ARMOR).setBaseValue(10.0);
        hold(enchanted(Items.IRON_SWORD, Enchantments.SHARPNESS, 5));
        host.server.getRandom().setSeed(5120); // 0.006: under 0.25 + 0.5 - 10 / 10 * 0.72, over it were the damage not reduced
        plated.hurt(plated.damageSources().playerAttack(player), 6.0F);
        assertEquals(15.68F, plated.getHealth(), 1e-4);
        assertTrue(plated.hasEffect(ModEffects.BLEED));
        plated.hurt(ModDamageTypes.bleed(host.server), 1.0F); // #bypasses_armor
        assertEquals(14.68F, plated.getHealth(), 1e-4);

        LivingEntity target = mob(EntityType.ZOMBIE);
        ItemStack bow = new ItemStack(Items.BOW);
        hold(bow);
        hit(target, 4096); // bow in melee: nothing
        assertNull(target.getEffect(ModEffects.BLEED));
        Entity arrow = new Entity(EntityType.ARROW, host.server) {
            @Override public ItemStack getWeaponItem() { return bow; }
            @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
            @Override protected void readAdditionalSaveData(CompoundTag tag) {}
            @Override protected void addAdditionalSaveData(CompoundTag tag) {}
        };
        host.server.getRandom().setSeed(4096); // 0.098 < the bow's 0.1
        target.hurt(new DamageSource(host.registryAccess.registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.ARROW), arrow, player), 2.0F);
        // No ticks run after target.hurt, so the duration is still the full 220; duration() adds
        // 10 and the -10 cancels it.
        assertEquals(220, duration(target, ModEffects.BLEED) - 10);

        LivingEntity zombie = mob(EntityType.ZOMBIE);
        host.server.getRandom().setSeed(4096); // 0.098 < the zombie's 0.3
        player.hurt(zombie.damageSources().mobAttack(zombie), 3.0F);
        assertTrue(player.hasEffect(ModEffects.BLEED));
    }

    /**
     * Each disable flag stops only its own effect: with bleed off the sword's seed 4096 hit does
     * nothing, and with the axe's seed 1 hit, turning off fracture leaves cripple and turning off
     * cripple leaves fracture.
     */
    @Test
    void settingsStopEachEffect() {
        hold(new ItemStack(Items.IRON_SWORD));
        Config.SERVER.disableBleed.set(true);
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        hit(zombie, 4096);
        assertNull(zombie.getEffect(ModEffects.BLEED));

        hold(new ItemStack(Items.IRON_AXE));
        Config.SERVER.disableFracture.set(true);
        LivingEntity first = mob(EntityType.ZOMBIE);
        hit(first, 1);
        assertEquals(List.of(true, false), List.of(first.hasEffect(ModEffects.CRIPPLE), first.hasEffect(ModEffects.FRACTURE)));
        Config.SERVER.disableFracture.set(false);
        Config.SERVER.disableCripple.set(true);
        LivingEntity second = mob(EntityType.ZOMBIE);
        hit(second, 1);
        assertEquals(List.of(false, true), List.of(second.hasEffect(ModEffects.CRIPPLE), second.hasEffect(ModEffects.FRACTURE)));
    }

    /**
     * Milk removes bandaged, splinted and poison but leaves bleed, fracture, cripple, afterburn
     * and insomnia on the player.
     */
    @Test
    void milkCuresOnlyTheBeneficialAndVanillaEffects() {
        for (var effect : List.of(ModEffects.BLEED, ModEffects.FRACTURE, ModEffects.CRIPPLE, ModEffects.AFTERBURN, ModEffects.INSOMNIA,
                ModEffects.BANDAGED, ModEffects.SPLINTED, MobEffects.POISON))
            player.addEffect(new MobEffectInstance(effect, 1000, 0));
        player.removeEffectsCuredBy(EffectCures.MILK);
        assertEquals(List.of(true, true, true, true, true, false, false, false), List.of(ModEffects.BLEED, ModEffects.FRACTURE, ModEffects.CRIPPLE,
                ModEffects.AFTERBURN, ModEffects.INSOMNIA, ModEffects.BANDAGED, ModEffects.SPLINTED, MobEffects.POISON).stream().map(player::hasEffect).toList());
    }
}
