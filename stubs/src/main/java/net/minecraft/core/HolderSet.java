// Stand-in for Minecraft's net.minecraft.core.HolderSet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> stream();

    boolean contains(Holder<T> holder);

    Optional<TagKey<T>> unwrapKey();

    @Override
    default Iterator<Holder<T>> iterator() { return stream().iterator(); }

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) { return direct(List.of(holders)); }

    @SuppressWarnings("unchecked")
    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) { return new Direct<>((List<Holder<T>>) List.copyOf(holders)); }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public Stream<Holder<T>> stream() { return contents.stream(); }
        /**
         * Matches any holder whose value is the same object; Minecraft's Direct set matches the
         * holder itself, so another holder wrapping that value is not found there.
         */
        public boolean contains(Holder<T> holder) { return contents.stream().anyMatch(h -> h.value() == holder.value()); }
        public Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
    }

    // A tag of a registry; its contents are read from the registry's bound tags when asked.
    record Named<T>(Registry<T> owner, TagKey<T> key) implements HolderSet<T> {
        public Stream<Holder<T>> stream() { return StreamSupport.stream(owner.getTagOrEmpty(key).spliterator(), false); }
        public boolean contains(Holder<T> holder) { return owner.isInTag(key, holder.value()); }
        public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
