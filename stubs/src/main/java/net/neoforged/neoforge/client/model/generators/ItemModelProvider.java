// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ItemModelProvider: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }

    public ItemModelBuilder basicItem(Item item) { return flatItem(BuiltInRegistries.ITEM.getKey(item), "item/generated"); }

    public ItemModelBuilder handheldItem(Item item) { return flatItem(BuiltInRegistries.ITEM.getKey(item), "item/handheld"); }

    private ItemModelBuilder flatItem(ResourceLocation item, String parent) {
        return withExistingParent(item.toString(), ResourceLocation.withDefaultNamespace(parent)).texture("layer0", item.withPrefix("item/"));
    }

    public ItemModelBuilder simpleBlockItem(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return withExistingParent(key.toString(), key.withPrefix("block/"));
    }
}
