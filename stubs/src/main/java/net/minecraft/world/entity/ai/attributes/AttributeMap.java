// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeMap: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

// Every registered attribute at its default, with the supplier's base values on top; looked up by the attribute itself.
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    public AttributeMap(@Nullable AttributeSupplier supplier) {
        Attributes.MAX_HEALTH.value(); // the vanilla attributes register when Attributes initialises
        BuiltInRegistries.ATTRIBUTE.holders().forEach(h -> attributes.put(h.value(), new AttributeInstance(h)));
        if (supplier != null) supplier.baseValues().forEach((h, v) -> attributes.computeIfAbsent(h.value(), a -> new AttributeInstance(h)).setBaseValue(v));
    }

    @Nullable public AttributeInstance getInstance(Holder<Attribute> attribute) { return attributes.get(attribute.value()); }
}
