/*
 * Adds bleed and fracture chance modifiers to tools held in the main hand, based on item tags.
 * Both chances start at zero. Within each block a later tag check overwrites an earlier one, so
 * the most specific tool type wins. A modifier is attached only when its chance ends up above
 * zero, which leaves tools without the mod's tags untouched.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.data.tags.ModItemTags;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

@EventBusSubscriber(modid = "arthritis")
public class ItemAttributeModifierEvents {
    @SubscribeEvent
    public static void itemAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack itemStack = event.getItemStack();
        float bleedChance = 0.0F;
        float fractureChance = 0.0F;

        // Items outside the common tools tag get no modifiers at all, even when they carry a
        // CAUSE_ tag.
        if (!itemStack.is(Tags.Items.TOOLS)) return;

        if (itemStack.is(ModItemTags.CAUSE_BLEED)) {
            bleedChance = 0.1F;

            // Swords and axes bleed at 0.25 instead of the base 0.1. The sword and axe tags matter
            // only for items that also carry CAUSE_BLEED.
            if (itemStack.is(ItemTags.SWORDS) || itemStack.is(ItemTags.AXES)) {
                bleedChance = 0.25F;
            }
        }

        if (itemStack.is(ModItemTags.CAUSE_FRACTURE)) {
            fractureChance = 0.05F;

            // Checks run in the order axe, shovel, mace, each overwriting the last: an item tagged
            // as both axe and shovel ends at 0.30, and any mace ends at 0.50.
            if (itemStack.is(ItemTags.AXES)) {
                fractureChance = 0.25F;
            }

            if (itemStack.is(ItemTags.SHOVELS)) {
                fractureChance = 0.30F;
            }

            if (itemStack.is(Tags.Items.TOOLS_MACE)) {
                fractureChance = 0.50F;
            }
        }

        // ADD_VALUE adds the chance to the attribute's base, and MAINHAND confines it to the held
        // item; e.g. a CAUSE_BLEED sword adds 0.25.
        if (bleedChance > 0) {
            event.addModifier(
                    ModAttributes.BLEED_CHANCE,
                    new AttributeModifier(
                            Arthritis.id("bleed_chance"),
                            bleedChance,
                            AttributeModifier.Operation.ADD_VALUE
                    ),
                    EquipmentSlotGroup.MAINHAND
            );
        }

        if (fractureChance > 0) {
            event.addModifier(
                    ModAttributes.FRACTURE_CHANCE,
                    new AttributeModifier(
                            Arthritis.id("fracture_chance"),
                            fractureChance,
                            AttributeModifier.Operation.ADD_VALUE
                    ),
                    EquipmentSlotGroup.MAINHAND
            );
        }
    }
}
