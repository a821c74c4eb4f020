/*
 * Adds a random food-poisoning chance when an entity finishes a food in the common food-poisoning
 * tag. It is injected at the start of Item.finishUsingItem, before the food's own effects apply.
 * Config can turn it off, and it is skipped for items that already list poison among their
 * effects.
 */
package com.miviria.arthritis.mixin;

import com.miviria.arthritis.Config;

import java.util.List;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public abstract class ItemMixin {

    @Shadow
    public abstract InteractionResult useOn(UseOnContext context);

    @Inject(method = "finishUsingItem", at = @At(value = "HEAD"))
    public void finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity, CallbackInfoReturnable<ItemStack> cir) {

        if (stack.is(Tags.Items.FOODS_FOOD_POISONING)) {
            if (Config.COMMON.disableFoodPoisoning.get()) {
                return;
            }

            // Null when the stack has no food properties for this entity; in that case nothing is
            // added.
            FoodProperties foodProperties = stack.getFoodProperties(livingEntity);
            if (foodProperties == null) {
                return;
            }

            // check if item meant to give poison
            List<FoodProperties.PossibleEffect> effects = foodProperties.effects();
            boolean alreadyHavePoisonEffect = false;
            for (FoodProperties.PossibleEffect effect : effects) {
                if (effect.effect().is(MobEffects.POISON)) {
                    alreadyHavePoisonEffect = true;
                    break;
                }
            }

            if (!alreadyHavePoisonEffect) {
                // nextFloat is in [0, 1), so a probability of 0.25 poisons about one meal in four,
                // 0 never does and 1 always does. The effect lasts 300 ticks, or 15 seconds, at
                // the configured amplifier, where 0 is Poison I.
                if (level.getRandom().nextFloat() < Config.COMMON.foodPoisonProbability.get()) {
                    livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON,
                            300,
                            Config.COMMON.foodPoisonAmplifier.get()
                    ));
                }
            }
        }
    }
}
