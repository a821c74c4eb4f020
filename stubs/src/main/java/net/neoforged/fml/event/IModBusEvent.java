// Stand-in for FML's net.neoforged.fml.event.IModBusEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.fml.event;

// Marker for events posted on a mod's own bus. host: build the mod bus with BusBuilder.builder().markerType(IModBusEvent.class).
public interface IModBusEvent {
}
