// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

/** A data object: its description and definition (no effect components in the stand-in). */
public record Enchantment(Component description, Enchantment.EnchantmentDefinition definition) {
    // The JSON of data/<ns>/enchantment/<path>.json, as vanilla writes it (without effects and exclusive_set)
    public static final Codec<Enchantment> DIRECT_CODEC = Codec.of(Enchantment::toJson, Enchantment::fromJson);

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Cost constantCost(int cost) {
        return new Cost(cost, 0);
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    public static Builder enchantment(EnchantmentDefinition definition) {
        return new Builder(definition);
    }

    public int getMaxLevel() {
        return definition.maxLevel();
    }

    private JsonElement toJson() {
        JsonObject json = new JsonObject();
        JsonObject text = new JsonObject();
        if (description instanceof MutableComponent component && component.getKey() != null) {
            text.addProperty("translate", component.getKey());
        } else {
            text.addProperty("text", description.getString());
        }
        json.add("description", text);
        json.add("supported_items", itemsToJson(definition.supportedItems()));
        definition.primaryItems().ifPresent(items -> json.add("primary_items", itemsToJson(items)));
        json.addProperty("weight", definition.weight());
        json.addProperty("max_level", definition.maxLevel());
        json.add("min_cost", definition.minCost().toJson());
        json.add("max_cost", definition.maxCost().toJson());
        json.addProperty("anvil_cost", definition.anvilCost());
        JsonArray slots = new JsonArray();
        definition.slots().forEach(slot -> slots.add(slot.getSerializedName()));
        json.add("slots", slots);
        return json;
    }

    private static Enchantment fromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        JsonElement text = json.get("description");
        Component description = text.isJsonPrimitive() ? Component.literal(text.getAsString())
                : text.getAsJsonObject().has("translate") ? Component.translatable(text.getAsJsonObject().get("translate").getAsString())
                : Component.literal(text.getAsJsonObject().get("text").getAsString());
        List<EquipmentSlotGroup> slots = new ArrayList<>();
        for (JsonElement slot : json.getAsJsonArray("slots")) {
            for (EquipmentSlotGroup group : EquipmentSlotGroup.values()) {
                if (group.getSerializedName().equals(slot.getAsString())) {
                    slots.add(group);
                }
            }
        }
        return new Enchantment(description, new EnchantmentDefinition(
                itemsFromJson(json.get("supported_items")),
                json.has("primary_items") ? Optional.of(itemsFromJson(json.get("primary_items"))) : Optional.empty(),
                json.get("weight").getAsInt(), json.get("max_level").getAsInt(),
                Cost.fromJson(json.getAsJsonObject("min_cost")), Cost.fromJson(json.getAsJsonObject("max_cost")),
                json.get("anvil_cost").getAsInt(), List.copyOf(slots)));
    }

    // "#ns:tag" for a tag, else an item id or a list of item ids
    private static JsonElement itemsToJson(HolderSet<Item> items) {
        if (items.unwrapKey().isPresent()) {
            return new JsonPrimitive("#" + items.unwrapKey().get().location());
        }
        JsonArray ids = new JsonArray();
        items.forEach(holder -> ids.add(BuiltInRegistries.ITEM.getKey(holder.value()).toString()));
        return ids.size() == 1 ? ids.get(0) : ids;
    }

    private static HolderSet<Item> itemsFromJson(JsonElement json) {
        if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
            return new HolderSet.Named<>(BuiltInRegistries.ITEM, TagKey.create(Registries.ITEM, ResourceLocation.parse(json.getAsString().substring(1))));
        }
        List<Holder<Item>> holders = new ArrayList<>();
        for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            holders.add(BuiltInRegistries.ITEM.getHolderOrThrow(ResourceKey.create(Registries.ITEM, ResourceLocation.parse(id.getAsString()))));
        }
        return HolderSet.direct(holders);
    }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel,
                                        Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public record Cost(int base, int perLevelAboveFirst) {
        public int calculate(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("base", base);
            json.addProperty("per_level_above_first", perLevelAboveFirst);
            return json;
        }

        static Cost fromJson(JsonObject json) {
            return new Cost(json.get("base").getAsInt(), json.get("per_level_above_first").getAsInt());
        }
    }

    public static class Builder {
        private final EnchantmentDefinition definition;

        public Builder(EnchantmentDefinition definition) {
            this.definition = definition;
        }

        public Enchantment build(ResourceLocation location) {
            return new Enchantment(Component.translatable("enchantment." + location.getNamespace() + "." + location.getPath().replace('/', '.')), definition);
        }
    }
}
