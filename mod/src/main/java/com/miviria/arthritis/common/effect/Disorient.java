/*
 * Harmful effect that sets only its category and color here.
 */
package com.miviria.arthritis.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Disorient extends MobEffect {
    public Disorient() {
        super(MobEffectCategory.HARMFUL, 0x8000);
    }
}
