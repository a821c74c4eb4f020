/*
 * Defers registration of the mod's sound events under the "arthritis" namespace; init must be
 * given the mod event bus so the entries are added when the registry fires.
 */
package com.miviria.arthritis.common.registry;

import com.miviria.arthritis.Arthritis;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "arthritis");

    public static void init(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }

    /**
     * Variable range means the audible distance follows the played volume instead of a fixed
     * radius.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PARRY =
            SOUND_EVENTS.register("parry", () -> SoundEvent.createVariableRangeEvent(Arthritis.id("parry")));
}
