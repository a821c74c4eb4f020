// Stand-in for NeoForge's net.neoforged.neoforge.common.data.ExistingFileHelper: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final boolean enabled;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(boolean enabled) { this.enabled = enabled; }

    public boolean exists(ResourceLocation loc, PackOutput.Target target, String suffix, String prefix) {
        String path = path(loc, target, suffix, prefix);
        // Looks only on the classpath, while the game's helper searches the resource packs it is
        // built with.
        return !enabled || generated.contains(path) || ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, PackOutput.Target target, String suffix, String prefix) {
        generated.add(path(loc, target, suffix, prefix));
    }

    private static String path(ResourceLocation loc, PackOutput.Target target, String suffix, String prefix) {
        return (target == PackOutput.Target.DATA_PACK ? "data/" : "assets/") + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix;
    }
}
