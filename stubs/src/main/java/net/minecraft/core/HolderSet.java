// Stand-in for Minecraft's net.minecraft.core.HolderSet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> stream();

    boolean contains(Holder<T> holder);

    /** The tag this set stands for, if it is a named (tag) set. */
    Optional<TagKey<T>> unwrapKey();

    default int size() {
        return (int) stream().count();
    }

    @Override
    default Iterator<Holder<T>> iterator() {
        return stream().iterator();
    }

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
        return new Direct<>(new ArrayList<>(holders));
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        @Override
        public Stream<Holder<T>> stream() {
            return contents.stream();
        }

        @Override
        public boolean contains(Holder<T> holder) {
            return contents.stream().anyMatch(h -> h.value() == holder.value());
        }

        @Override
        public Optional<TagKey<T>> unwrapKey() {
            return Optional.empty();
        }
    }

    /** A tag of a registry; its contents are read from the registry's bound tags when asked. */
    final class Named<T> implements HolderSet<T> {
        private final Registry<T> owner;
        private final TagKey<T> key;

        public Named(Registry<T> owner, TagKey<T> key) {
            this.owner = owner;
            this.key = key;
        }

        public TagKey<T> key() {
            return key;
        }

        @Override
        public Stream<Holder<T>> stream() {
            List<Holder<T>> list = new ArrayList<>();
            owner.getTagOrEmpty(key).forEach(list::add);
            return list.stream();
        }

        @Override
        public boolean contains(Holder<T> holder) {
            return owner.isInTag(key, holder.value());
        }

        @Override
        public Optional<TagKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "NamedSet(" + key + ")";
        }
    }
}
