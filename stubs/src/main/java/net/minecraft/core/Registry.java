// Stand-in for Minecraft's net.minecraft.core.Registry: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import org.jetbrains.annotations.Nullable;

/** A concrete registry (the real one is an interface): elements by id in registration order, plus bound tags. */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Holder.Reference<T> register(ResourceKey<T> elementKey, T value) {
        if (!elementKey.isFor(key)) {
            throw new IllegalArgumentException(elementKey + " does not belong to registry " + key.location());
        }
        if (byLocation.containsKey(elementKey.location())) {
            throw new IllegalStateException("Duplicate registration of " + elementKey);
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Value of " + elementKey + " is already registered as " + byValue.get(value).key());
        }
        Holder.Reference<T> reference = new Holder.Reference<>(this, elementKey, value);
        byLocation.put(elementKey.location(), reference);
        byValue.put(value, reference);
        return reference;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.register(ResourceKey.create(registry.key, id), value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
        return registry.register(ResourceKey.create(registry.key, id), value);
    }

    public @Nullable T get(@Nullable ResourceLocation id) {
        Holder.Reference<T> reference = byLocation.get(id);
        return reference == null ? null : reference.value();
    }

    public @Nullable T get(@Nullable ResourceKey<T> elementKey) {
        return elementKey == null || !elementKey.isFor(key) ? null : get(elementKey.location());
    }

    public @Nullable ResourceLocation getKey(T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference == null ? null : reference.key().location();
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> elementKey) {
        return elementKey.isFor(key) ? getHolder(elementKey.location()) : Optional.empty();
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return Optional.ofNullable(byLocation.get(id));
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> elementKey) {
        return getHolder(elementKey).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + elementKey));
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference != null ? reference : Holder.direct(value);
    }

    public Stream<Holder.Reference<T>> holders() {
        return new ArrayList<>(byLocation.values()).stream();
    }

    public Stream<T> stream() {
        return holders().map(Holder.Reference::value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    public Set<ResourceLocation> keySet() {
        return Collections.unmodifiableSet(byLocation.keySet());
    }

    public boolean containsKey(ResourceLocation id) {
        return byLocation.containsKey(id);
    }

    public int size() {
        return byLocation.size();
    }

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

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        List<Holder<T>> list = new ArrayList<>();
        Set<T> set = tags.get(tag);
        if (set != null) {
            holders().filter(h -> set.contains(h.value())).forEach(list::add);
            set.stream().filter(v -> !byValue.containsKey(v)).forEach(v -> list.add(Holder.direct(v)));
        }
        return list;
    }

    /** A lookup view; tag sets are always given (their contents are read when asked, as in data generation). */
    public HolderLookup.RegistryLookup<T> asLookup() {
        Registry<T> registry = this;
        return new HolderLookup.RegistryLookup<>() {
            @Override
            public ResourceKey<? extends Registry<? extends T>> key() {
                return key;
            }

            @Override
            public Stream<Holder.Reference<T>> listElements() {
                return holders();
            }

            @Override
            public Optional<Holder.Reference<T>> get(ResourceKey<T> elementKey) {
                return getHolder(elementKey);
            }

            @Override
            public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
                return Optional.of(new HolderSet.Named<>(registry, tag));
            }
        };
    }

    @Override
    public String toString() {
        return "Registry[" + key.location() + "]";
    }
}
