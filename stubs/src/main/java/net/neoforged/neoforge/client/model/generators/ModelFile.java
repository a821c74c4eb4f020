// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ModelFile: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    protected abstract boolean exists();

    public ResourceLocation getLocation() {
        assertExistence();
        return location;
    }

    public ResourceLocation getUncheckedLocation() {
        return location;
    }

    public void assertExistence() {
        if (!exists()) throw new IllegalStateException("Model at " + location + " does not exist");
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) {
            this(ResourceLocation.parse(location));
        }

        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }

        @Override
        protected boolean exists() {
            return true;
        }
    }

    // A model that must exist: in the mod's resources, generated in this run, or vanilla's (the minecraft namespace,
    // whose client resources the stand-in does not have, counts as present).
    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            this.existingHelper = existingHelper;
        }

        @Override
        protected boolean exists() {
            return location.getNamespace().equals("minecraft")
                    || existingHelper.exists(location, PackOutput.Target.RESOURCE_PACK, ".json", "models");
        }
    }
}
