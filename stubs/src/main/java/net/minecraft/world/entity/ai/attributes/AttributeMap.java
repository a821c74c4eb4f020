// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeMap: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

// Holds an instance for every attribute registered when it is made, at the attribute's default,
// with the base values of the given supplier on top. Looked up by attribute, whatever holder names it.
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

    public AttributeMap(@Nullable AttributeSupplier supplier) {
        Attributes.MAX_HEALTH.value(); // the vanilla attributes register when Attributes initialises
        BuiltInRegistries.ATTRIBUTE.holders().forEach(holder -> attributes.put(holder.value(), new AttributeInstance(holder)));
        if (supplier != null) {
            for (AttributeSupplier.Base base : supplier.baseValues()) {
                attributes.computeIfAbsent(base.attribute().value(), a -> new AttributeInstance(base.attribute())).setBaseValue(base.value());
            }
        }
    }

    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return attributes.get(attribute.value());
    }

    public boolean hasAttribute(Holder<Attribute> attribute) { return attributes.containsKey(attribute.value()); }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
        return instance.getValue();
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
        return instance.getBaseValue();
    }

    public Collection<AttributeInstance> getInstances() { return attributes.values(); }
}
