/*
 * Rolls status effects onto an entity after it has taken damage. Fire damage stacks AFTERBURN
 * unless the config disables it. A hit from a living attacker that deals damage with a weapon item
 * may also inflict BLEED and, through applyFractureOrCripple, a fracture. Each roll starts from
 * the attacker's chance attribute, rises with Sharpness or Hard Swing levels and falls with the
 * victim's armour. A second handler cancels milk cures of this mod's non-beneficial effects.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModEnchantments;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber(modid = "arthritis")
public class EffectInflictionEvents {
	
	@SubscribeEvent
	public static void livingDamaged(LivingDamageEvent.Post event) {
		DamageSource source = event.getSource();
		LivingEntity entity = event.getEntity();
		Level level = entity.level();
		RandomSource random = level.getRandom();
		RegistryAccess registryAccess = level.registryAccess();
		Registry<Enchantment> registry = registryAccess.registryOrThrow(Registries.ENCHANTMENT);
		if(source.is(DamageTypeTags.IS_FIRE)&&!Config.SERVER.disableAfterburn.getAsBoolean()){
			ModEffects.addOrStackMobEffect(ModEffects.AFTERBURN, entity, 1,100, true,true);
		}
		if(source.getEntity() instanceof LivingEntity attacker) {
			// A hit whose damage was fully absorbed rolls neither bleed nor fracture.
			if (event.getNewDamage() > 0) {
				if (source.getWeaponItem() != null) {
					ItemStack stack = source.getWeaponItem();
					boolean ranged = stack.is(Tags.Items.RANGED_WEAPON_TOOLS);
					// Ranged weapons only count when the damage comes from their projectile
					if(!ranged||source.is(DamageTypeTags.IS_PROJECTILE)) {
						// Enchantment holders are resolved from this level's registry, and
						// getHolderOrThrow throws if either key is not registered.
						int sharpness = EnchantmentHelper.getTagEnchantmentLevel(registry.getHolderOrThrow(Enchantments.SHARPNESS), source.getWeaponItem());
						int hardSwing = EnchantmentHelper.getTagEnchantmentLevel(registry.getHolderOrThrow(ModEnchantments.HARD_SWING), source.getWeaponItem());
						int armor = entity.getArmorValue();
						// This is the share of the damage that survived reductions, for example 6
						// of 8 gives 0.75. It scales only the armour penalty for bleed, but the
						// whole chance for fracture.
						double damageRatio = event.getNewDamage() / event.getOriginalDamage();
						AttributeInstance bleedChance = attacker.getAttribute(ModAttributes.BLEED_CHANCE);
						AttributeInstance fractureChance = attacker.getAttribute(ModAttributes.FRACTURE_CHANCE);
						double maxBleedChance;
						double maxFractureChance;
						// An attacker without the attribute falls back to that attribute's default
						// value, and the same rule applies to the fracture chance below.
						if (bleedChance != null) {
							maxBleedChance = bleedChance.getValue();
						} else {
							maxBleedChance = ModAttributes.BLEED_CHANCE.value().getDefaultValue();
						}
						if (fractureChance != null) {
							maxFractureChance = fractureChance.getValue();
						} else {
							maxFractureChance = ModAttributes.FRACTURE_CHANCE.value().getDefaultValue();
						}
						// The bleed roll compares against chance + sharpness/10 − armour/10 ×
						// ratio; for example, 0.1 + 0.3 − 10/10 × 0.75 = −0.35, which can never
						// pass because nextFloat is at least 0.
						if (random.nextFloat() <= maxBleedChance + ((double) sharpness / 10) - (((double) armor / 10) * damageRatio)&&
							!Config.SERVER.disableBleed.getAsBoolean()) {
							// The duration is 200 + 20 × (level + 1) ticks, so Sharpness 3 gives
							// 280.
							int time = 200 + (20 * (1 + sharpness));
							ModEffects.addOrStackMobEffect(ModEffects.BLEED, entity, time);
						}
						// The fracture roll uses (chance + hardSwing/10 − armour/10) × ratio; for
						// example, (0.2 + 0.2 − 0.1) × 0.5 = 0.15. The duration formula matches
						// bleed.
						if (random.nextFloat() <= (maxFractureChance + ((double) hardSwing / 10) - ((double) armor / 10)) * damageRatio) {
							int time = 200 + (20 * (1 + hardSwing));
							ModEffects.applyFractureOrCripple(entity, time);
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void effectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance instance = event.getEffectInstance();
		EffectCure cure = event.getCure();
		if(instance != null) {
			if(cure != null){
				// Only milk cures are blocked, so other cures, and removals with no cure, go
				// ahead.
				if(cure == EffectCures.MILK) {
					Holder<MobEffect> effectHolder = instance.getEffect();
					MobEffect effect = effectHolder.value();
					// Effects are recognised by the arthritis namespace in their registered name.
					// Harmful and neutral ones count as not beneficial, so they survive drinking
					// milk.
					boolean isArthritisEffect = effectHolder.getRegisteredName().startsWith("arthritis:");
					if(isArthritisEffect&&!effect.isBeneficial()){
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
