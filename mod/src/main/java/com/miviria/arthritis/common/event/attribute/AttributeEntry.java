/*
 * Immutable record that groups one attribute modifier's amount, operation, equipment slot, target
 * attribute id, modifier id and an ignoreAvg flag.
 */
package com.miviria.arthritis.common.event.attribute;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record AttributeEntry(double value, AttributeModifier.Operation operation, EquipmentSlot slot, ResourceLocation attribute, ResourceLocation id, boolean ignoreAvg) {
}
