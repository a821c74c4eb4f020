// Stand-in for Minecraft's net.minecraft.core.Registry: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

// A concrete registry (the real one is an interface): elements by id in registration order, plus bound tags.
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Registration never freezes here: it works at any time and only a duplicate id throws, while
     * Minecraft's registries throw on registration once they are frozen.
     */
    public Holder.Reference<T> register(ResourceKey<T> elementKey, T value) {
        Holder.Reference<T> reference = new Holder.Reference<>(this, elementKey, value);
        if (byLocation.putIfAbsent(elementKey.location(), reference) != null) throw new IllegalStateException("Duplicate registration of " + elementKey);
        byValue.put(value, reference);
        return reference;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.register(ResourceKey.create(registry.key, id), value);
        return value;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> reference = byLocation.get(id);
        return reference == null ? null : reference.value();
    }

    public T get(ResourceKey<T> elementKey) { return elementKey.isFor(key) ? get(elementKey.location()) : null; }

    public ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(null); }

    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> elementKey) {
        return Optional.ofNullable(elementKey.isFor(key) ? byLocation.get(elementKey.location()) : null);
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> elementKey) { return getHolder(elementKey).orElseThrow(() -> new IllegalStateException("Missing key " + elementKey)); }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference != null ? reference : Holder.direct(value);
    }

    public Stream<Holder.Reference<T>> holders() { return new ArrayList<>(byLocation.values()).stream(); }

    public Stream<T> stream() { return holders().map(Holder.Reference::value); }

    public Iterator<T> iterator() { return stream().iterator(); }

    public Set<ResourceLocation> keySet() { return byLocation.keySet(); }

    public boolean containsKey(ResourceLocation id) { return byLocation.containsKey(id); }

    public int size() { return byLocation.size(); }

    // host: binds a tag to its resolved elements (replacing an earlier binding)
    public void bindTag(TagKey<T> tag, Set<T> values) {
        Set<T> set = Collections.newSetFromMap(new IdentityHashMap<>());
        set.addAll(values);
        tags.put(tag, set);
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        Set<T> set = tags.get(tag);
        return set != null && set.contains(value);
    }

    // registered members in registration order, then any unregistered ones
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        Set<T> set = tags.getOrDefault(tag, Set.of());
        return Stream.<Holder<T>>concat(holders().filter(h -> set.contains(h.value())), set.stream().filter(v -> !byValue.containsKey(v)).map(Holder::direct)).toList();
    }

    // A lookup view; tag sets are always given (their contents are read when asked, as in data generation).
    public HolderLookup.RegistryLookup<T> asLookup() {
        return new HolderLookup.RegistryLookup<>() {
            public Optional<Holder.Reference<T>> get(ResourceKey<T> elementKey) { return getHolder(elementKey); }
            public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(new HolderSet.Named<>(Registry.this, tag)); }
        };
    }
}
