// Stand-in for Minecraft's net.minecraft.data.CachedOutput: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

@FunctionalInterface
public interface CachedOutput {
    // Writes straight to disk (no hash cache in the stand-in).
    CachedOutput NO_CACHE = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
