/*
 * Registers two syncable ranged attributes through a deferred register; the static holders are
 * created as the class loads, and init hands the register to the mod bus so they enter the
 * attribute registry.
 */
package com.miviria.arthritis.common.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAttributes {

    private static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "arthritis");

    /**
     * The supplier returns the same attribute object already built at the call site.
     */
    private static Holder<Attribute> register(final String name, final Attribute attribute) {
        return ATTRIBUTES.register(name, () -> attribute);
    }

    public static void init(IEventBus bus) {
        ATTRIBUTES.register(bus);
    }

    /**
     * Defaults to 0 and is clamped to 0..1, so it reads as a probability; syncable sends the value
     * to clients.
     */
    public static final Holder<Attribute> BLEED_CHANCE = register("bleed_chance", (new RangedAttribute("attribute.arthritis.bleed_chance", 0, 0, 1)).setSyncable(true));
    public static final Holder<Attribute> FRACTURE_CHANCE = register("fracture_chance", (new RangedAttribute("attribute.arthritis.fracture_chance", 0, 0, 1)).setSyncable(true));
}
