// Stand-in for Minecraft's net.minecraft.core.Holder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    /**
     * A direct holder is checked here against the built-in registry named by the tag, so it can
     * match, unlike Minecraft, where a direct holder is in no tag.
     */
    default boolean is(TagKey<T> tag) {
        Registry<T> registry = BuiltInRegistries.byKey(tag.registry());
        return registry != null && registry.isInTag(tag, value());
    }

    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }

    default boolean is(ResourceLocation location) { return unwrapKey().map(key -> key.location().equals(location)).orElse(false); }

    default boolean is(Holder<T> other) { return unwrapKey().isPresent() ? unwrapKey().equals(other.unwrapKey()) : value() == other.value(); }

    default String getRegisteredName() { return unwrapKey().map(key -> key.location().toString()).orElse("[unregistered]"); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    // A registered element: knows its registry (whose tags it is in), key and value.
    record Reference<T>(Registry<T> owner, ResourceKey<T> key, T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        @Override
        public boolean is(TagKey<T> tag) { return owner.isInTag(tag, value); }
    }
}
