// Stand-in for Minecraft's net.minecraft.data.tags.TagsProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.tags;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

// Writes data/<tag namespace>/tags/<registry>/<tag path>.json as {"values": [...]}.
public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();
    protected final Map<TagKey<T>, List<JsonElement>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.registryKey = registryKey;
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.tagsDirPath(registryKey));
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(getOrCreateRawBuilder(tag));
    }

    protected List<JsonElement> getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, t -> new ArrayList<>());
    }

    // Completes once this provider has run: the tags it defined, for providers that read them (ItemTagsProvider).
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contentsDone;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        HolderLookup.Provider provider = lookupProvider.join();
        builders.clear();
        addTags(provider);
        List<CompletableFuture<?>> writes = new ArrayList<>();
        builders.forEach((tag, entries) -> {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            entries.forEach(values::add);
            json.add("values", values);
            Path path = pathProvider.json(tag.location());
            writes.add(DataProvider.saveStable(output, json, path));
        });
        Map<TagKey<T>, List<JsonElement>> done = new LinkedHashMap<>();
        builders.forEach((tag, entries) -> done.put(tag, List.copyOf(entries)));
        contentsDone.complete(tag -> Optional.ofNullable(done.get(tag)));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location() + " mod id " + modId;
    }

    // The entries of a tag: "ns:id", "#ns:tag", or {"id": ..., "required": false} for optional ones.
    public static class TagAppender<T> {
        protected final List<JsonElement> entries;

        protected TagAppender(List<JsonElement> entries) {
            this.entries = entries;
        }

        public TagAppender<T> add(ResourceKey<T> key) {
            entries.add(new JsonPrimitive(key.location().toString()));
            return this;
        }

        public TagAppender<T> addOptional(ResourceLocation location) {
            entries.add(optional(location.toString()));
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            entries.add(new JsonPrimitive("#" + tag.location()));
            return this;
        }

        public TagAppender<T> addOptionalTag(ResourceLocation location) {
            entries.add(optional("#" + location));
            return this;
        }

        public TagAppender<T> addOptionalTag(TagKey<T> tag) {
            return addOptionalTag(tag.location());
        }

        private static JsonObject optional(String id) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("required", false);
            return json;
        }
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<JsonElement>>> {
        static <T> TagLookup<T> empty() {
            return tag -> Optional.empty();
        }

        default boolean contains(TagKey<T> tag) {
            return apply(tag).isPresent();
        }
    }
}
