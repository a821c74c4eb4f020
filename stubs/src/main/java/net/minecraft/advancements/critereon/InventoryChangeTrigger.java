// Stand-in for Minecraft's net.minecraft.advancements.critereon.InventoryChangeTrigger: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static final ResourceLocation ID = ResourceLocation.withDefaultNamespace("inventory_changed");

    // One item predicate per item: the inventory must hold each of them.
    public record TriggerInstance(List<ResourceLocation> items) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            List<ResourceLocation> ids = new ArrayList<>();
            for (ItemLike item : items) {
                ResourceLocation id = BuiltInRegistries.ITEM.getKey(item.asItem());
                if (id == null) throw new IllegalStateException("Unregistered item " + item.asItem());
                ids.add(id);
            }
            return new Criterion<>(ID, new TriggerInstance(List.copyOf(ids)));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            JsonArray predicates = new JsonArray();
            for (ResourceLocation id : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", id.toString());
                predicates.add(predicate);
            }
            json.add("items", predicates);
            return json;
        }
    }
}
