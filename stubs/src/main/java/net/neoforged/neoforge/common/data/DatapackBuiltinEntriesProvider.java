// Stand-in for NeoForge's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.enchantment.Enchantment;

// Runs the bootstraps of a RegistrySetBuilder and writes each entry of the given namespaces to
// data/<ns>/<registry>/<path>.json (damage_type, enchantment, ...), encoded with the registry's element codec.
public class DatapackBuiltinEntriesProvider implements DataProvider {
    // The JSON form of each data registry's entries; the host reads them back with the same codecs.
    public static final Map<ResourceKey<? extends Registry<?>>, Codec<?>> ELEMENT_CODECS = Map.of(
            Registries.DAMAGE_TYPE, DamageType.DIRECT_CODEC,
            Registries.ENCHANTMENT, Enchantment.DIRECT_CODEC);

    private final PackOutput output;
    private final Set<String> modIds;
    private final CompletableFuture<Map<ResourceKey<? extends Registry<?>>, Registry<?>>> built;
    private final CompletableFuture<HolderLookup.Provider> registryProvider;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.modIds = modIds;
        this.built = registries.thenApply(lookup -> build(datapackEntriesBuilder, lookup));
        this.registryProvider = registries.thenCombine(built, DatapackBuiltinEntriesProvider::patched);
    }

    // The given lookup with the bootstrapped registries on top.
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registryProvider;
    }

    private static Map<ResourceKey<? extends Registry<?>>, Registry<?>> build(RegistrySetBuilder builder, HolderLookup.Provider lookup) {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>();
        for (RegistrySetBuilder.RegistryStub<?> stub : builder.getEntries())
            registries.put(stub.key(), bootstrap(stub, lookup, registries));
        return registries;
    }

    private static <T> Registry<T> bootstrap(RegistrySetBuilder.RegistryStub<T> stub, HolderLookup.Provider lookup,
                                             Map<ResourceKey<? extends Registry<?>>, Registry<?>> done) {
        Registry<T> registry = new Registry<>(stub.key());
        stub.bootstrap().run(new BootstrapContext<>() {
            @Override
            public Holder.Reference<T> register(ResourceKey<T> key, T value) {
                return registry.register(key, value);
            }

            @SuppressWarnings("unchecked")
            @Override
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                Registry<?> own = registryKey.equals(stub.key()) ? registry : done.get(registryKey);
                return own != null ? (HolderGetter<S>) own.asLookup() : lookup.lookupOrThrow(registryKey);
            }
        });
        return registry;
    }

    @SuppressWarnings("unchecked")
    private static HolderLookup.Provider patched(HolderLookup.Provider base, Map<ResourceKey<? extends Registry<?>>, Registry<?>> built) {
        return new HolderLookup.Provider() {
            @Override
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Registry<?> registry = built.get(registryKey);
                return registry != null ? Optional.of((HolderLookup.RegistryLookup<T>) registry.asLookup()) : base.lookup(registryKey);
            }

            @Override
            public Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
                return Stream.concat(built.keySet().stream(), base.listRegistries()).distinct();
            }
        };
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        built.join().forEach((key, registry) -> writeRegistry(cache, key, registry, writes));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @SuppressWarnings("unchecked")
    private <T> void writeRegistry(CachedOutput cache, ResourceKey<? extends Registry<?>> key, Registry<T> registry,
                                   List<CompletableFuture<?>> writes) {
        Codec<T> codec = (Codec<T>) ELEMENT_CODECS.get(key);
        if (codec == null) throw new IllegalStateException("No element codec for registry " + key.location());
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.elementsDirPath(key));
        registry.holders()
                .filter(holder -> modIds.contains(holder.key().location().getNamespace()))
                .forEach(holder -> writes.add(DataProvider.saveStable(cache, codec.encode(holder.value()), paths.json(holder.key().location()))));
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
