/*
 * Adds a chance of poisoning when a living entity finishes eating an item tagged as food-poisoning
 * food, unless the server config disables it. The hook runs before the vanilla finishUsingItem
 * body and never cancels it, so normal eating still happens after this check.
 */
package com.miviria.arthritis.mixin;

import com.miviria.arthritis.Config;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public abstract class PoisonousFoodMixin {

    @Inject(method = "finishUsingItem", at = @At("HEAD"))
    public void finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity, CallbackInfoReturnable<ItemStack> cir) {
        if (stack.is(Tags.Items.FOODS_FOOD_POISONING) && !Config.SERVER.disableFoodPoisoning.get()) {
            FoodProperties foodProperties = stack.getFoodProperties(livingEntity);
            // A tagged item may have no food properties for this entity, and then there is nothing
            // to check.
            if (foodProperties == null) {
                return;
            }

            List<FoodProperties.PossibleEffect> effects = foodProperties.effects();
            // Food that already lists poison among its own effects is skipped, so one meal cannot
            // apply poison twice.
            boolean alreadyHavePoisonEffect = false;
            for (FoodProperties.PossibleEffect p : effects) {
                if (p.effect().is(MobEffects.POISON)) {
                    alreadyHavePoisonEffect = true;
                    break;
                }
            }

            // The roll happens only on the server. nextFloat returns a value in [0,1), so a
            // probability of 0.25 poisons about one meal in four, 0 never poisons, and 1 or more
            // always does.
            if (!alreadyHavePoisonEffect && !level.isClientSide() && level.getRandom().nextFloat() < Config.SERVER.foodPoisonProbability.get()) {
                // 300 ticks is 15 seconds of poison at the configured amplifier.
                livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 300, Config.SERVER.foodPoisonAmplifier.get()));
            }
        }
    }
}
