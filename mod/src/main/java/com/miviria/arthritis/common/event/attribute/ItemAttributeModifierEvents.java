/*
 * Adds data-driven attribute modifiers to item stacks. A single shared AttributeModifierJsonReader
 * is registered as a reload listener so that it loads its data on resource reload. Each time an
 * ItemAttributeModifierEvent fires, every registered attribute is looked up in that reader for the
 * stack. Each modifier found is added in the slot group built from the slot the reader reports.
 */
package com.miviria.arthritis.common.event.attribute;

import com.miviria.arthritis.data.custom.AttributeModifierJsonReader;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

@EventBusSubscriber(modid = "arthritis")
public class ItemAttributeModifierEvents {
    /**
     * A single static instance, so the reload handler and the modifier handler read the same
     * loaded data.
     */
    private final static AttributeModifierJsonReader loader = new AttributeModifierJsonReader();

    @SubscribeEvent
    public static void addReloadListeners(AddReloadListenerEvent event) {
        event.addListener(loader);
    }

    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {

        ItemStack stack = event.getItemStack();

        // Walks the whole attribute registry every time the event fires. The slot is looked up
        // only when a modifier is present.
        BuiltInRegistries.ATTRIBUTE.holders().forEach(attributeHolder ->
                loader.getModifier(stack, attributeHolder).ifPresent(attributeModifier ->
                        event.addModifier(
                                attributeHolder,
                                attributeModifier,
                                EquipmentSlotGroup.bySlot(loader.getEquipmentSlot(stack, attributeHolder))))
        );
    }
}
