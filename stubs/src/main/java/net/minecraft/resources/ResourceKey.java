// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: only what the Arthritis mod uses, written from its calls.
package net.minecraft.resources;

import net.minecraft.core.Registry;

// The id of an element (location) inside a registry (registry()); registries themselves live in minecraft:root.
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        return new ResourceKey<>(registryKey.location, location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), location);
    }

    public boolean isFor(ResourceKey<? extends Registry<?>> registryKey) { return registry.equals(registryKey.location); }
}
