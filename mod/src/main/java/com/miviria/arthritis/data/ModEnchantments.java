/*
 * Generates the Hard Swing enchantment as datapack content and keeps its key for lookups
 * elsewhere.
 */
package com.miviria.arthritis.data;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.data.tags.ModItemTags;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
    // Each level adds 0.1 to the fracture chance of a hit (EffectInflictionEvents)
    public static final ResourceKey<Enchantment> HARD_SWING =
            ResourceKey.create(Registries.ENCHANTMENT, Arthritis.id("hard_swing"));

    public static void bootstrap(BootstrapContext<Enchantment> context) {
        // Applies to items in CAUSE_FRACTURE, with weight 5, up to level 3, anvil cost 2, in the
        // main hand only; costs rise by 8 for each level above the first, so level 3 spans 5 + 16
        // = 21 to 25 + 16 = 41.
        context.register(HARD_SWING, Enchantment.enchantment(Enchantment.definition(
                context.lookup(Registries.ITEM).getOrThrow(ModItemTags.CAUSE_FRACTURE),
                5, 3, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2,
                EquipmentSlotGroup.MAINHAND)).build(HARD_SWING.location()));
    }
}
