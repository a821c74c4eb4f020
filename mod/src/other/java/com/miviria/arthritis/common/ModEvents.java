/*
 * Gives listed vanilla living entity types the mod's bleed and fracture chance attributes on the
 * mod bus, each with a per-type base value. That base is what livingDamaged reads when the entity
 * is the attacker, before weapon modifiers and enchantment levels are added.
 */
package com.miviria.arthritis.common;

import com.miviria.arthritis.common.registry.ModAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, modid = "arthritis")
public class ModEvents {

    /**
     * Each attribute is added only if the type does not already have it, so an existing entry for
     * that type is kept unchanged.
     */
    private static void addAttribute(EntityAttributeModificationEvent event, EntityType<? extends LivingEntity> entityType, double bleedChance, double fractureChance) {
        if (!event.has(entityType, ModAttributes.BLEED_CHANCE))
            event.add(entityType, ModAttributes.BLEED_CHANCE, bleedChance);
        if (!event.has(entityType, ModAttributes.FRACTURE_CHANCE))
            event.add(entityType, ModAttributes.FRACTURE_CHANCE, fractureChance);
    }

    /**
     * Players start at 0 and gain chances only from tools and enchantments. Iron golems have no
     * bleed base, and wardens have 0.01 bleed but 0.75 fracture.
     */
    @SubscribeEvent
    public static void AttributeModification(EntityAttributeModificationEvent event) {
        addAttribute(event, EntityType.PLAYER, 0, 0);
        addAttribute(event, EntityType.GHAST, 0.5, 0.75);

        addAttribute(event, EntityType.PIGLIN, 0.2, 0.2);
        addAttribute(event, EntityType.PIGLIN_BRUTE, 0.3, 0.3);

        addAttribute(event, EntityType.WITHER_SKELETON, 0.25, 0.25);
        addAttribute(event, EntityType.SKELETON, 0.25, 0.25);
        addAttribute(event, EntityType.WITHER, 0.25, 0.25);

        addAttribute(event, EntityType.CREEPER, 0.75, 0.25);

        addAttribute(event, EntityType.ZOMBIE, 0.3, 0.125);
        addAttribute(event, EntityType.DROWNED, 0.3, 0.125);
        addAttribute(event, EntityType.HUSK, 0.3, 0.125);

        addAttribute(event, EntityType.ZOMBIFIED_PIGLIN, 0.2, 0.2);
        addAttribute(event, EntityType.ZOMBIE_VILLAGER, 0.3, 0.125);

        addAttribute(event, EntityType.WARDEN, 0.01,0.75);
        addAttribute(event, EntityType.IRON_GOLEM, 0.0,0.75);
    }
}
