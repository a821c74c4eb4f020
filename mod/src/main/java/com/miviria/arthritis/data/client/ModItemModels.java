/*
 * Generates item model files in the "arthritis" namespace for the hatchets and the simple crafting
 * items.
 */
package com.miviria.arthritis.data.client;

import com.miviria.arthritis.common.registry.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModels extends ItemModelProvider {
    public ModItemModels(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "arthritis", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Hatchets get handheld models so they are held angled like vanilla tools, and the
        // provider expects a texture named after each item.
        handheldItem(ModItems.FLINT_HATCHET.asItem());
        handheldItem(ModItems.GOLDEN_HATCHET.asItem());
        handheldItem(ModItems.IRON_HATCHET.asItem());
        handheldItem(ModItems.DIAMOND_HATCHET.asItem());
        handheldItem(ModItems.NETHERITE_HATCHET.asItem());

        // Plain items use the flat generated model with a single texture layer named after the
        // item.
        basicItem(ModItems.FIRESTARTER.asItem());
        basicItem(ModItems.FLINT_SHARD.asItem());
        basicItem(ModItems.PEBBLE.asItem());
        basicItem(ModItems.FIBER.asItem());
    }
}
