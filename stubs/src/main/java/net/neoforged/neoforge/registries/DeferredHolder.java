// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

// A named entry of a registry that is filled later; reading it before registration throws.
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder<R> holder;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
        return new DeferredHolder<>(key);
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return create(ResourceKey.create(registryKey, id));
    }

    // Called by DeferredRegister once the value is in its registry.
    void bind(Holder<R> holder) {
        this.holder = holder;
    }

    public boolean isBound() {
        if (holder == null) {
            // like the real one: find the value in its built-in registry if it got there another way
            ResourceKey<? extends Registry<R>> registryKey = ResourceKey.createRegistryKey(key.registry());
            Registry<R> registry = BuiltInRegistries.byKey(registryKey);
            if (registry != null)
                registry.getHolder(key).ifPresent(h -> holder = h);
        }
        return holder != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (!isBound())
            throw new IllegalStateException("Trying to access unbound value: " + key);
        return (T) holder.value();
    }

    @Override
    public R value() {
        return get();
    }

    public ResourceLocation getId() {
        return key.location();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }

    @Override
    public String getRegisteredName() {
        return key.location().toString();
    }

    @Override
    public boolean is(ResourceLocation id) {
        return id.equals(key.location());
    }

    @Override
    public boolean is(ResourceKey<R> resourceKey) {
        return resourceKey.equals(key);
    }

    @Override
    public boolean is(TagKey<R> tag) {
        return isBound() && holder.is(tag);
    }

    // The registry's own holder once bound (host/tests).
    public Holder<R> getDelegate() {
        if (!isBound())
            throw new IllegalStateException("Trying to access unbound value: " + key);
        return holder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof Holder<?> other && other.unwrapKey().map(key::equals).orElse(false);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
