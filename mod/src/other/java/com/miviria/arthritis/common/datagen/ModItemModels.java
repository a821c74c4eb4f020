/*
 * Generates item model files during data generation. The five hatchets get handheld models, which
 * are held like vanilla tools, and the four other items get flat basic item models.
 */
package com.miviria.arthritis.common.datagen;

import com.miviria.arthritis.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModels
    extends ItemModelProvider
{

    public
    ModItemModels( PackOutput output, ExistingFileHelper existingFileHelper )
    {
        super( output, "arthritis", existingFileHelper );
    }

    protected
    void registerModels()
    {
        // Both helpers name the texture after the item's registry path, so renaming an item
        // changes the texture file its model expects.
        this.handheldItem( ModItems.FLINT_HATCHET.asItem() );
        this.handheldItem( ModItems.GOLDEN_HATCHET.asItem() );
        this.handheldItem( ModItems.IRON_HATCHET.asItem() );
        this.handheldItem( ModItems.DIAMOND_HATCHET.asItem() );
        this.handheldItem( ModItems.NETHERITE_HATCHET.asItem() );

        this.basicItem( ModItems.FIRESTARTER.asItem() );
        this.basicItem( ModItems.FLINT_SHARD.asItem() );
        this.basicItem( ModItems.PEBBLES.asItem() );
        this.basicItem( ModItems.FIBER.asItem() );
    }

}
