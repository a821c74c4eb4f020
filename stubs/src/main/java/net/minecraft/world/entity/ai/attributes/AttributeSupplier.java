// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeSupplier: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;

// The base values an entity type starts with for some attributes (looked up by attribute, whatever holder names it).
public class AttributeSupplier {
    private final Map<Attribute, Base> baseValues;

    AttributeSupplier(Map<Attribute, Base> baseValues) {
        this.baseValues = new LinkedHashMap<>(baseValues);
    }

    public static Builder builder() { return new Builder(); }

    public boolean hasAttribute(Holder<Attribute> attribute) { return baseValues.containsKey(attribute.value()); }

    public double getBaseValue(Holder<Attribute> attribute) {
        Base base = baseValues.get(attribute.value());
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
        return base.value();
    }

    public Collection<Base> baseValues() { return baseValues.values(); }

    public record Base(Holder<Attribute> attribute, double value) {}

    public static class Builder {
        private final Map<Attribute, Base> baseValues = new LinkedHashMap<>();

        public Builder() {}

        public Builder(AttributeSupplier supplier) { baseValues.putAll(supplier.baseValues); }

        public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }

        public Builder add(Holder<Attribute> attribute, double value) {
            baseValues.put(attribute.value(), new Base(attribute, value));
            return this;
        }

        public boolean hasAttribute(Holder<Attribute> attribute) { return baseValues.containsKey(attribute.value()); }

        public AttributeSupplier build() { return new AttributeSupplier(baseValues); }
    }
}
