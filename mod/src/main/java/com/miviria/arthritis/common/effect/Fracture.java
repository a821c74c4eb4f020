/*
 * Harmful effect with no tick logic that weakens attack and mining attributes while active,
 * through multiplicative modifiers that share one id.
 */
package com.miviria.arthritis.common.effect;

import com.miviria.arthritis.Arthritis;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Fracture extends MobEffect {
    public Fracture() {
        super(MobEffectCategory.HARMFUL, 0x808080);
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, Arthritis.id("effect.fracture"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, Arthritis.id("effect.fracture"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.ATTACK_KNOCKBACK, Arthritis.id("effect.fracture"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, Arthritis.id("effect.fracture"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.MINING_EFFICIENCY, Arthritis.id("effect.fracture"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        this.addAttributeModifier(Attributes.SUBMERGED_MINING_SPEED, Arthritis.id("effect.fracture"), -0.1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
