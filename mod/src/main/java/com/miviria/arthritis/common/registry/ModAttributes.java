/*
 * Registers two syncable attributes, bleed chance and fracture chance, in a deferred register
 * under the arthritis namespace. init must receive the mod event bus for them to be added.
 */
package com.miviria.arthritis.common.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAttributes {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "arthritis");

    /**
     * Both attributes default to 0.0 and are clamped to the range 0.0 to 1.0.
     */
    public static final Holder<Attribute> BLEED_CHANCE = register("bleed", new RangedAttribute("attribute.arthritis.bleed", 0.0, 0.0, 1.0).setSyncable(true));
    public static final Holder<Attribute> FRACTURE_CHANCE = register("fracture", new RangedAttribute("attribute.arthritis.fracture", 0.0, 0.0, 1.0).setSyncable(true));

    private static Holder<Attribute> register(String name, Attribute attribute) {
        // The attribute object is created when the class loads, and the supplier returns that same
        // instance.
        return ATTRIBUTES.register(name, () -> attribute);
    }

    public static void init(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }
}
