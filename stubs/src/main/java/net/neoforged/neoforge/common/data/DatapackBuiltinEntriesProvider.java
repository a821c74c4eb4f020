// Stand-in for NeoForge's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.enchantment.Enchantment;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Only damage types and enchantments have a codec here, while the game's provider writes every
     * data-pack registry it is given.
     */
    private static final Map<ResourceKey<? extends Registry<?>>, Codec<?>> CODECS = Map.of(
            Registries.DAMAGE_TYPE, DamageType.DIRECT_CODEC, Registries.ENCHANTMENT, Enchantment.DIRECT_CODEC);
    private final PackOutput output;
    private final Set<String> modIds;
    private final CompletableFuture<Map<ResourceKey<? extends Registry<?>>, Registry<?>>> built;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.modIds = modIds;
        this.built = registries.thenApply(lookup -> {
            Map<ResourceKey<? extends Registry<?>>, Registry<?>> map = new LinkedHashMap<>();
            datapackEntriesBuilder.getEntries().forEach(stub -> map.put(stub.key(), bootstrap(stub, lookup)));
            return map;
        });
    }

    // the bootstrapped registries over the built-in ones
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return built.thenApply(map -> {
            RegistryAccess access = new RegistryAccess();
            map.values().forEach(access::add);
            return access;
        });
    }

    private static <T> Registry<T> bootstrap(RegistrySetBuilder.RegistryStub<T> stub, HolderLookup.Provider lookup) {
        Registry<T> registry = new Registry<>(stub.key());
        stub.bootstrap().run(new BootstrapContext<>() {
            @Override
            public Holder.Reference<T> register(ResourceKey<T> key, T value) { return registry.register(key, value); }

            @Override
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) { return lookup.lookupOrThrow(registryKey); }
        });
        return registry;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Blocks on the registry future with join, while the game's provider chains onto that
        // future and returns it.
        built.join().forEach((key, registry) -> write(cache, key, registry));
        return CompletableFuture.completedFuture(null);
    }

    @SuppressWarnings("unchecked")
    private <T> void write(CachedOutput cache, ResourceKey<? extends Registry<?>> key, Registry<T> registry) {
        Codec<T> codec = (Codec<T>) CODECS.get(key);
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.elementsDirPath(key));
        registry.holders().filter(holder -> modIds.contains(holder.key().location().getNamespace()))
                .forEach(holder -> DataProvider.saveStable(cache, codec.encode(holder.value()), paths.json(holder.key().location())));
    }
}
