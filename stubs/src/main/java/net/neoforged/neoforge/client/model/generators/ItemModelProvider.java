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

    // item/generated with texture <ns>:item/<path>
    public ItemModelBuilder basicItem(Item item) {
        return flatItem(BuiltInRegistries.ITEM.getKey(item), "item/generated");
    }

    // item/handheld with texture <ns>:item/<path>
    public ItemModelBuilder handheldItem(Item item) {
        return flatItem(BuiltInRegistries.ITEM.getKey(item), "item/handheld");
    }

    private ItemModelBuilder flatItem(ResourceLocation item, String parent) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile(parent))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(item.getNamespace(), "item/" + item.getPath()));
    }

    // an item model whose parent is the block's model <ns>:block/<path>
    public ItemModelBuilder simpleBlockItem(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return withExistingParent(key.toString(), ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "block/" + key.getPath()));
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
