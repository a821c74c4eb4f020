// Stand-in for Minecraft's net.minecraft.data.DataGenerator: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }

    // host
    public void run() { providers.forEach(provider -> provider.run(CachedOutput.NO_CACHE).join()); }
}
