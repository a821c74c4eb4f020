// Stand-in for NeoForge's net.neoforged.neoforge.common.NeoForge: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
    // The game bus. Like the real one it refuses mod-bus events.
    public static final IEventBus EVENT_BUS = BusBuilder.builder()
            .classChecker(eventType -> {
                if (IModBusEvent.class.isAssignableFrom(eventType))
                    throw new IllegalArgumentException(eventType + " must be registered on the mod bus");
            })
            .build();
}
