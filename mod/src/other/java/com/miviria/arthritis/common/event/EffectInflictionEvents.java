/*
 * Before damage is applied, it may inflict status effects. Fire damage of any kind adds or extends
 * Afterburn. When a living entity caused the damage, two independent rolls decide Bleed and then
 * Fracture or Cripple. Each roll's chance comes from the attacker's attribute plus a weapon
 * enchantment bonus, minus the victim's armor. Bleed and Afterburn each have a server config
 * switch, while fracture has none here.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModEnchantments;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "arthritis")
public class EffectInflictionEvents {
    @SubscribeEvent
    public static void livingDamaged(LivingDamageEvent.Pre event) {
        DamageSource damageSource = event.getSource();
        LivingEntity victim = event.getEntity();

        if (damageSource.is(DamageTypeTags.IS_FIRE)) {
            if (!Config.SERVER.disableAfterburn.getAsBoolean()) {
                // 400 ticks (20 seconds) go through ModEffects.addOrStackMobEffect, which decides
                // how repeated fire hits combine.
                ModEffects.addOrStackMobEffect(ModEffects.AFTERBURN, victim, 20 * 20);
            }
        }

        // Sources without a living attacker, such as falls or fire blocks, skip both rolls.
        if (damageSource.getEntity() instanceof LivingEntity attacker) {
            // Every armor point takes 0.1 off both chances, so 10 armor points cancel a full 1.0
            // of chance.
            int reduction = victim.getArmorValue();

            Level level = victim.level();

            RegistryAccess registryAccess = level.registryAccess();
            RandomSource random = level.getRandom();
            Registry<Enchantment> registry = registryAccess.registryOrThrow(Registries.ENCHANTMENT);

            AttributeInstance bleedChance = attacker.getAttribute(ModAttributes.BLEED_CHANCE);
            double maxBleedChance = 0.0;
            // If the attacker lacks the attribute, the attribute's registered default is used
            // instead.
            if (bleedChance != null) {
                maxBleedChance = bleedChance.getValue();
            } else {
                maxBleedChance = ModAttributes.BLEED_CHANCE.value().getDefaultValue();
            }

            AttributeInstance fractureChance = attacker.getAttribute(ModAttributes.FRACTURE_CHANCE);
            double maxFractureChance = 0.0;
            if (fractureChance != null) {
                maxFractureChance = fractureChance.getValue();
            } else {
                maxFractureChance = ModAttributes.FRACTURE_CHANCE.value().getDefaultValue();
            }

            // Sharpness Enchantment. Raises bleed chance and bleed duration
            int sharpnessLevel;
            // Hard Swing Enchantment. Raises fracture chance and fracture duration
            int hardSwingLevel;

            // Damage with no weapon item gets no enchantment bonus.
            if (damageSource.getWeaponItem() != null) {
                sharpnessLevel = EnchantmentHelper.getTagEnchantmentLevel(registry.getHolderOrThrow(Enchantments.SHARPNESS), damageSource.getWeaponItem());
                hardSwingLevel = EnchantmentHelper.getTagEnchantmentLevel(registry.getHolderOrThrow(ModEnchantments.HARD_SWING), damageSource.getWeaponItem());
            } else {
                sharpnessLevel = 0;
                hardSwingLevel = 0;
            }

            // Chance = attribute + sharpness/10 - armor/10; e.g. 0.25 + 0.2 - 0.5 = -0.05 never
            // passes, because nextFloat is never negative, while a total of 1.0 or more always
            // passes. The config switch is checked only after the roll.
            if (random.nextFloat() <= maxBleedChance + ((double) sharpnessLevel / 10) - ((double) reduction / 10)) {
                if (!Config.SERVER.disableBleed.getAsBoolean()) {
                    // 200 ticks plus 20 for each level beyond none; e.g. Sharpness III gives 200 +
                    // 80 = 280 ticks.
                    int effectTime = 20 * 10 + (20 * (1 + sharpnessLevel));

                    ModEffects.addOrStackMobEffect(ModEffects.BLEED, victim, effectTime);
                }
            }

            // Uses the same formula as bleed with Hard Swing, and its own separate random draw, so
            // both effects can land on one hit.
            if (random.nextFloat() <= maxFractureChance + (hardSwingLevel / 10D) - ((double) reduction / 10)) {
                int effectTime = 20 * 10 + (20 * (1 + hardSwingLevel));

                // The duration is 200 + 20 * (1 + Hard Swing level) ticks;
                // ModEffects.applyFractureOrCripple decides which of the two effects gets it.
                ModEffects.applyFractureOrCripple(victim, effectTime);
            }
        }
    }
}
