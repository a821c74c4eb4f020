// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder<R> holder;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    /**
     * Only DeferredRegister binds here; NeoForge looks holders up by key lazily.
     */
    void bind(Holder<R> holder) { this.holder = holder; }

    @SuppressWarnings("unchecked")
    @Override
    public T get() { if (holder == null) throw new IllegalStateException("Trying to access unbound value: " + key); return (T) holder.value(); }

    @Override
    public R value() { return get(); }

    public ResourceLocation getId() { return key.location(); }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

    @Override
    public boolean is(TagKey<R> tag) { return holder != null && holder.is(tag); }

    @Override
    public boolean equals(Object obj) { return obj instanceof Holder<?> other && other.unwrapKey().map(key::equals).orElse(false); }

    @Override
    public int hashCode() { return key.hashCode(); }
}
