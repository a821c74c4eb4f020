/*
 * Exposes the campfire block's private fireDamage value through a generated accessor for outside
 * code.
 */
package com.miviria.arthritis.mixin.campfire;

import net.minecraft.world.level.block.CampfireBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CampfireBlock.class)
public interface ICampfireBlockAccessor {
    @Accessor("fireDamage")
    int arthritis$getFireDamage();
}
