/*
 * Loads per-item attribute modifier entries on each data reload and answers lookups by item and
 * attribute. A reload replaces the whole table, keyed by each file's id. A lookup takes the first
 * entry for the attribute from the list stored under the item's registry key.
 */
package com.miviria.arthritis.data.custom;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miviria.arthritis.common.event.attribute.AttributeEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Reads item attribute modifiers from data/&lt;namespace&gt;/attribute_modifiers/&lt;item path&gt;.json:
 * a list of entries, each with the fields of {@link AttributeEntry}.
 */
public class AttributeModifierJsonReader extends SimpleJsonResourceReloadListener {
    /**
     * Maps a file id to its entries in file order, the same key getEntry builds from an item.
     */
    private final Map<ResourceLocation, List<AttributeEntry>> entries = new HashMap<>();

    public AttributeModifierJsonReader() {
        super(new Gson(), "attribute_modifiers");
    }

    @Override
    protected void apply(@NotNull Map<ResourceLocation, JsonElement> files, @NotNull ResourceManager resourceManager, @NotNull ProfilerFiller profiler) {
        // Clearing first drops entries whose files were removed since the last reload.
        entries.clear();
        files.forEach((item, json) -> {
            List<AttributeEntry> list = new ArrayList<>();
            // A root that is not an array, or an entry that is not an object or lacks a required
            // field, throws out of apply.
            for (JsonElement element : json.getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                // Operation names are upper-cased, so "add_value" becomes ADD_VALUE; ignore_avg is
                // the one optional field and defaults to false.
                list.add(new AttributeEntry(
                        entry.get("value").getAsDouble(),
                        AttributeModifier.Operation.valueOf(entry.get("operation").getAsString().toUpperCase(Locale.ROOT)),
                        EquipmentSlot.byName(entry.get("slot").getAsString()),
                        ResourceLocation.parse(entry.get("attribute").getAsString()),
                        ResourceLocation.parse(entry.get("id").getAsString()),
                        entry.has("ignore_avg") && entry.get("ignore_avg").getAsBoolean()));
            }
            entries.put(item, list);
        });
    }

    public Optional<AttributeModifier> getModifier(ItemStack stack, Holder<Attribute> attribute) {
        // Only the id, value and operation go into the modifier; the slot is read through
        // getEquipmentSlot instead.
        return getEntry(stack, attribute).map(entry -> new AttributeModifier(entry.id(), entry.value(), entry.operation()));
    }

    public EquipmentSlot getEquipmentSlot(ItemStack stack, Holder<Attribute> attribute) {
        // Items with no entry for the attribute fall back to the main hand.
        return getEntry(stack, attribute).map(AttributeEntry::slot).orElse(EquipmentSlot.MAINHAND);
    }

    private Optional<AttributeEntry> getEntry(ItemStack stack, Holder<Attribute> attribute) {
        ResourceLocation item = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Unknown items give an empty list, and with several entries for one attribute only the
        // first in the file counts.
        return entries.getOrDefault(item, List.of()).stream().filter(entry -> attribute.is(entry.attribute())).findFirst();
    }
}
