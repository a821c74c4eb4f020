// Stand-in for Minecraft's net.minecraft.data.tags.DamageTypeTagsProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class DamageTypeTagsProvider extends TagsProvider<DamageType> {
    public DamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                                  ExistingFileHelper existingFileHelper) {
        super(output, Registries.DAMAGE_TYPE, lookupProvider, modId, existingFileHelper);
    }

    /**
     * Empty here; vanilla's adds the vanilla damage type tags.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) { }
}
