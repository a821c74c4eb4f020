/*
 * Stops a living entity that has the fracture effect from starting to use most items, by
 * cancelling startUsingItem before it runs. Items in the fracture-ignore tag, and items whose use
 * animation is eat, drink or custom, are still allowed.
 */
package com.miviria.arthritis.mixin;

import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.tags.ModItemTags;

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
public abstract class ItemUsePreventionMixin {

    /**
     * Shadowed so the mixin can call LivingEntity's own methods on the target instance.
     */
    @Shadow public abstract ItemStack getItemInHand(InteractionHand hand);

    @Shadow @Nullable public abstract MobEffectInstance getEffect(Holder<MobEffect> effect);

    @Inject(method = "startUsingItem", at = @At("HEAD"), cancellable = true)
    public void startUsingItem(InteractionHand hand, CallbackInfo ci) {
        ItemStack itemstack = getItemInHand(hand);
        UseAnim useAnim = itemstack.getUseAnimation();
        boolean ignoreFracture = itemstack.is(ModItemTags.FRACTURE_IGNORE);
        // Example: a fractured entity drawing a bow has the BOW animation and no ignore tag, so
        // the call is cancelled. Drinking a potion has the DRINK animation and passes.
        boolean isValidAnim = useAnim == UseAnim.EAT || useAnim == UseAnim.DRINK || useAnim == UseAnim.CUSTOM;
        if (!ignoreFracture && !isValidAnim) {
            boolean hasFracture = this.getEffect(ModEffects.FRACTURE) != null;
            if (hasFracture) {
                // Cancelling at the head means the vanilla method never records the item as in
                // use.
                ci.cancel();
            }
        }
    }
}
