// Stand-in for NeoForge's net.neoforged.neoforge.registries.RegisterEvent: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// host: post one per registry on the mod bus, blocks first, then items, then the rest (BlockItems and
// block entity types read blocks). Every DeferredRegister of that registry then fills it and binds its holders.
public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Registry<?> registry;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Registry<?> registry) {
        if (!registry.key().equals(registryKey))
            throw new IllegalArgumentException(registry + " is not the registry " + registryKey.location());
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    public Registry<?> getRegistry() {
        return registry;
    }

    // The registry if this event is for the given key, else null.
    @SuppressWarnings("unchecked")
    public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> key) {
        return key.equals(registryKey) ? (Registry<T>) registry : null;
    }
}
