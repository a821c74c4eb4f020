// Stand-in for FML's net.neoforged.fml.event.IModBusEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.fml.event;

// host: BusBuilder.builder().markerType(IModBusEvent.class) for the mod bus
public interface IModBusEvent {
}
