/*
 * Harmful effect with no tick logic that only attaches five ADD_MULTIPLIED_TOTAL modifiers,
 * lowering movement speed, jump strength, step height, movement efficiency and sneaking speed
 * while it is active.
 */
package com.miviria.arthritis.common.effect.harmful;

import com.miviria.arthritis.Arthritis;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Cripple extends MobEffect {

    public Cripple() {
        super(MobEffectCategory.HARMFUL, 0x8692A6);

        addAttributeModifier(Attributes.MOVEMENT_SPEED, Arthritis.id("effect.cripple"), -0.2F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.JUMP_STRENGTH, Arthritis.id("effect.cripple"), -0.12F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.STEP_HEIGHT, Arthritis.id("effect.cripple"), -0.1F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);

        addAttributeModifier(Attributes.MOVEMENT_EFFICIENCY, Arthritis.id("effect.cripple"), -0.1F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.SNEAKING_SPEED, Arthritis.id("effect.cripple"), -0.1F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
