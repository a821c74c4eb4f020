// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryStub<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new RegistryStub<>(key, bootstrap));
        return this;
    }

    // host: the (registry, bootstrap) pairs, for the data runner
    public List<RegistryStub<?>> getEntries() { return entries; }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    public record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }
}
