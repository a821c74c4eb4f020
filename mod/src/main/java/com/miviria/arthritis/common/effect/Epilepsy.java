/*
 * Harmful effect that sets only its category and color here.
 */
package com.miviria.arthritis.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Epilepsy extends MobEffect {
    public Epilepsy() {
        super(MobEffectCategory.HARMFUL, 0xAAAA);
    }
}
