// Stand-in for Minecraft's net.minecraft.core.RegistryAccess: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

// The registries a level sees: its own (data) registries, then the built-in ones.
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    // host: adds (or replaces) a registry, e.g. the loaded damage types and enchantments
    public RegistryAccess add(Registry<?> registry) {
        registries.put(registry.key(), registry);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> registry = registries.get(key);
        return Optional.ofNullable((Registry<E>) (registry != null ? registry : BuiltInRegistries.byKey((ResourceKey<Registry<Object>>) (ResourceKey<?>) key)));
    }

    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key.location()));
    }

    @Override
    public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>registry(registryKey).map(Registry::asLookup);
    }

    @Override
    public Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
        return Stream.concat(registries.values().stream(), BuiltInRegistries.all().stream()).<ResourceKey<? extends Registry<?>>>map(Registry::key).distinct();
    }
}
