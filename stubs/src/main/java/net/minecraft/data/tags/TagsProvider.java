// Stand-in for Minecraft's net.minecraft.data.tags.TagsProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import com.google.gson.JsonArray;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    private final Map<TagKey<T>, JsonArray> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.tagsDirPath(registryKey));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, t -> new JsonArray()), BuiltInRegistries.byKey(registryKey));
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // No entry is checked; Minecraft's provider throws when a tag names a required element or
        // tag that does not exist.
        addTags(lookupProvider.join());
        builders.forEach((tag, values) -> DataProvider.saveStable(output, DataProvider.json("values", values), pathProvider.json(tag.location())));
        contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        return contents;
    }

    public static class TagAppender<T> {
        private final JsonArray entries;
        private final Registry<T> registry;

        TagAppender(JsonArray entries, Registry<T> registry) { this.entries = entries; this.registry = registry; }

        public TagAppender<T> add(T value) { entries.add(registry.getKey(value).toString()); return this; }

        public TagAppender<T> addOptional(ResourceLocation location) {
            entries.add(DataProvider.json("id", location, "required", false));
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) { entries.add("#" + tag.location()); return this; }
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<JsonArray>> {
    }
}
