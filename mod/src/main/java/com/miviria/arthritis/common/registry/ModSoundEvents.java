/*
 * Registers the mod's sound events in a deferred register. Each one is a variable-range sound
 * whose location comes from Arthritis.id applied to its registry name, and init must receive the
 * mod event bus.
 */
package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.Arthritis;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSoundEvents {
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "arthritis");

    public static final DeferredHolder<SoundEvent, SoundEvent> PARRY = registerVarRange("entity.parry");
    public static final DeferredHolder<SoundEvent, SoundEvent> CHOP = registerVarRange("block.chop");
    public static final DeferredHolder<SoundEvent, SoundEvent> BONE_BREAK = registerVarRange("entity.bone_break");

    public static void init(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

    public static DeferredHolder<SoundEvent, SoundEvent> registerVarRange(String name) {
        // Variable-range sounds have no fixed hearing distance; how far they carry grows with the
        // volume they are played at. One string serves as both the register key and the input to
        // Arthritis.id.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(Arthritis.id(name)));
    }
}
