// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ModelFile: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }

    // Vanilla's models count as present (the stand-in has no client resources).
    public static class ExistingModelFile extends ModelFile {
        /**
         * This stub checks at construction; NeoForge defers the check to assertExistence().
         */
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            if (!location.getNamespace().equals("minecraft") && !existingHelper.exists(location, PackOutput.Target.RESOURCE_PACK, ".json", "models"))
                throw new IllegalStateException("Model at " + location + " does not exist");
        }
    }
}
