/*
 * Mixin on the fire charge item class whose body adds no fields, methods or injections.
 */
package com.miviria.arthritis.mixin;

import net.minecraft.world.item.FireChargeItem;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(FireChargeItem.class)
public class FireChargeMixin {

}
