// Stand-in for Minecraft's net.minecraft.data.tags.IntrinsicHolderTagsProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonElement;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

// A tags provider whose appender also takes the values themselves (items, blocks, entity types).
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                                          CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor,
                                          String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(getOrCreateRawBuilder(tag), keyExtractor);
    }

    // A key extractor for values of a built-in registry; fails for values that are not registered.
    protected static <T> Function<T, ResourceKey<T>> keysIn(Registry<T> registry) {
        return value -> {
            ResourceLocation id = registry.getKey(value);
            if (id == null) throw new IllegalStateException("Unregistered value in tag: " + value);
            return ResourceKey.create(registry.key(), id);
        };
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(List<JsonElement> entries, Function<T, ResourceKey<T>> keyExtractor) {
            super(entries);
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> add(T value) {
            add(keyExtractor.apply(value));
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) add(value);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> add(ResourceKey<T> key) {
            super.add(key);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> addOptional(ResourceLocation location) {
            super.addOptional(location);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
            super.addTag(tag);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> addOptionalTag(ResourceLocation location) {
            super.addOptionalTag(location);
            return this;
        }
    }
}
