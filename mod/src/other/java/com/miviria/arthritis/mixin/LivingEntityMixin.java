/*
 * Stops an entity that has the fracture effect from starting to use an item, by cancelling
 * LivingEntity.startUsingItem at its start. Items in the ignore-fracture-check tag are still
 * allowed, as are items whose use animation is eat, drink or custom.
 */
package com.miviria.arthritis.mixin;

import com.miviria.arthritis.common.datagen.ModItemTags;
import com.miviria.arthritis.common.registry.ModEffects;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Shadow
    public abstract ItemStack getItemInHand(InteractionHand hand);

    @Shadow
    public abstract @Nullable MobEffectInstance getEffect(Holder<MobEffect> effect);

    @Inject(method = "startUsingItem", at = @At(value = "HEAD"), cancellable = true)
    public void startUsingItem(InteractionHand hand, CallbackInfo ci) {
        ItemStack itemstack = this.getItemInHand(hand);
        UseAnim useanim = itemstack.getUseAnimation();

        boolean ignoreFractureCheck = itemstack.is(ModItemTags.IGNORE_FRACTURE_CHECK);
        // CUSTOM animations are treated like food and drink, so those items also bypass the
        // fracture check.
        boolean isFoodOrDrink = useanim == UseAnim.EAT || useanim == UseAnim.DRINK || useanim == UseAnim.CUSTOM;

        if (!ignoreFractureCheck && !isFoodOrDrink) {
            boolean hasFracture = getEffect(ModEffects.FRACTURE) != null;
            if (hasFracture) {
                // Cancelling at HEAD stops the use from starting at all, so the item is never
                // marked as being used.
                ci.cancel();
            }
        }
    }
}
