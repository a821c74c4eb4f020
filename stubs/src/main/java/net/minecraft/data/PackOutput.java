// Stand-in for Minecraft's net.minecraft.data.PackOutput: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind);
    }

    public enum Target {
        DATA_PACK,
        RESOURCE_PACK
    }

    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation location) {
            return root.resolve(location.getNamespace()).resolve(kind).resolve(location.getPath() + ".json");
        }
    }
}
