// Stand-in for Minecraft's net.minecraft.advancements.critereon.InventoryChangeTrigger: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        /**
         * This stub writes the criterion straight as JSON, with one item predicate per item, where
         * Minecraft keeps a typed TriggerInstance built from ItemPredicates.
         */
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            JsonArray predicates = new JsonArray();
            for (ItemLike item : items) predicates.add(DataProvider.json("items", BuiltInRegistries.ITEM.getKey(item.asItem())));
            return new Criterion<>("minecraft:inventory_changed", DataProvider.json("items", predicates));
        }
    }
}
