// Stand-in for Minecraft's net.minecraft.data.DataGenerator: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providersToRun = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providersToRun.add(provider);
        return provider;
    }

    public List<DataProvider> getProviders() {
        return Collections.unmodifiableList(providersToRun);
    }

    // host: runs every added provider in order, writing its files under the output folder
    public void run() {
        for (DataProvider provider : providersToRun)
            provider.run(CachedOutput.NO_CACHE).join();
    }
}
