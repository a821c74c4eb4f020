// Stand-in for Minecraft's net.minecraft.data.tags.EntityTypeTagsProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                                  ExistingFileHelper existingFileHelper) {
        super(output, Registries.ENTITY_TYPE, lookupProvider, modId, existingFileHelper);
    }

    /**
     * Empty here; vanilla's adds the vanilla entity type tags.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) { }
}
