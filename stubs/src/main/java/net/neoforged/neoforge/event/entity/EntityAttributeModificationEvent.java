// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    private final Map<EntityType<?>, Map<Holder<Attribute>, Double>> existing;
    private final Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> added = new LinkedHashMap<>();

    public EntityAttributeModificationEvent(Map<EntityType<?>, Map<Holder<Attribute>, Double>> existing) { this.existing = existing; }

    public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute, double value) {
        added.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(attribute, value);
    }

    public boolean has(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) {
        return existing.getOrDefault(entityType, Map.of()).containsKey(attribute) || added.getOrDefault(entityType, Map.of()).containsKey(attribute);
    }

    // host
    public Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> getAdded() { return added; }
}
