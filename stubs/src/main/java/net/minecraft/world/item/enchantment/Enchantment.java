// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.stream.Stream;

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

// A data object: description and definition; no effect components, primary_items or exclusive_set here.
public record Enchantment(Component description, Enchantment.EnchantmentDefinition definition) {
    // The JSON of data/<ns>/enchantment/<path>.json
    public static final Codec<Enchantment> DIRECT_CODEC = Codec.of(e -> {
        EnchantmentDefinition d = e.definition;
        JsonObject json = new JsonObject(), text = new JsonObject();
        // Only a translation key or the plain text is kept, so styles and arguments are lost,
        // where the real codec writes the whole text component.
        if (e.description instanceof MutableComponent c && c.getKey() != null) text.addProperty("translate", c.getKey());
        else text.addProperty("text", e.description.getString());
        json.add("description", text);
        JsonArray ids = new JsonArray(), slots = new JsonArray();
        d.supportedItems.forEach(h -> ids.add(h.getRegisteredName()));
        json.add("supported_items", d.supportedItems.unwrapKey().<JsonElement>map(t -> new JsonPrimitive("#" + t.location())).orElse(ids));
        json.addProperty("weight", d.weight);
        json.addProperty("max_level", d.maxLevel);
        json.add("min_cost", Cost.CODEC.encode(d.minCost));
        json.add("max_cost", Cost.CODEC.encode(d.maxCost));
        json.addProperty("anvil_cost", d.anvilCost);
        d.slots.forEach(slot -> slots.add(slot.getSerializedName()));
        json.add("slots", slots);
        return json;
    }, element -> {
        // Keys such as effects, exclusive_set and primary_items are ignored, and weight and
        // max_level are not range-checked, where the real codec reads those keys and bounds those
        // values.
        JsonObject json = element.getAsJsonObject();
        JsonElement text = json.get("description"), items = json.get("supported_items");
        Component description = text.isJsonPrimitive() ? Component.literal(text.getAsString())
                : text.getAsJsonObject().has("translate") ? Component.translatable(text.getAsJsonObject().get("translate").getAsString())
                : Component.literal(text.getAsJsonObject().get("text").getAsString());
        HolderSet<Item> supported = items.isJsonPrimitive() && items.getAsString().startsWith("#")
                ? new HolderSet.Named<>(BuiltInRegistries.ITEM, TagKey.create(Registries.ITEM, ResourceLocation.parse(items.getAsString().substring(1))))
                : HolderSet.direct((items.isJsonArray() ? items.getAsJsonArray().asList() : List.of(items)).stream()
                        .map(id -> BuiltInRegistries.ITEM.getHolderOrThrow(ResourceKey.create(Registries.ITEM, ResourceLocation.parse(id.getAsString())))).toList());
        List<EquipmentSlotGroup> slots = json.getAsJsonArray("slots").asList().stream().map(name -> Stream.of(EquipmentSlotGroup.values())
                .filter(g -> g.getSerializedName().equals(name.getAsString())).findFirst().orElseThrow()).toList();
        return new Enchantment(description, new EnchantmentDefinition(supported, json.get("weight").getAsInt(), json.get("max_level").getAsInt(),
                Cost.CODEC.decode(json.get("min_cost")), Cost.CODEC.decode(json.get("max_cost")), json.get("anvil_cost").getAsInt(), slots));
    });

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) { return new Cost(base, perLevelAboveFirst); }

    public static Builder enchantment(EnchantmentDefinition definition) { return new Builder(definition); }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public record Cost(int base, int perLevelAboveFirst) {
        static final Codec<Cost> CODEC = Codec.of(c -> {
            JsonObject json = new JsonObject();
            json.addProperty("base", c.base);
            json.addProperty("per_level_above_first", c.perLevelAboveFirst);
            return json;
        }, json -> new Cost(json.getAsJsonObject().get("base").getAsInt(), json.getAsJsonObject().get("per_level_above_first").getAsInt()));
    }

    public record Builder(EnchantmentDefinition definition) {
        public Enchantment build(ResourceLocation location) {
            return new Enchantment(Component.translatable("enchantment." + location.getNamespace() + "." + location.getPath().replace('/', '.')), definition);
        }
    }
}
