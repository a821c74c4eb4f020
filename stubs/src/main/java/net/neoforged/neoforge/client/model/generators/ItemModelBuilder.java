// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ItemModelBuilder: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation outputLocation) { super(outputLocation); }
}
