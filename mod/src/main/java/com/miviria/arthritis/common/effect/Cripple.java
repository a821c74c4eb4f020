/*
 * Harmful effect with no tick logic that only lowers movement attributes while active. Each
 * modifier uses ADD_MULTIPLIED_TOTAL, which scales the final attribute value by (1 + amount), and
 * all five share one id, which is unique per attribute.
 */
package com.miviria.arthritis.common.effect;

import com.miviria.arthritis.Arthritis;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Cripple extends MobEffect {
    public Cripple() {
        super(MobEffectCategory.HARMFUL, 0x808080);
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED, Arthritis.id("effect.cripple"), -0.2f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.JUMP_STRENGTH, Arthritis.id("effect.cripple"), -0.12f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.STEP_HEIGHT, Arthritis.id("effect.cripple"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.MOVEMENT_EFFICIENCY, Arthritis.id("effect.cripple"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.SNEAKING_SPEED, Arthritis.id("effect.cripple"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
