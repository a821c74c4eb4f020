// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.BlockModelBuilder: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    public BlockModelBuilder(ResourceLocation outputLocation) { super(outputLocation); }
}
