// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/** A list of values, each an item or an item tag; a stack matches if any value does. */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());

    // JSON like vanilla: {"item": "ns:id"} or {"tag": "ns:tag"}, or a list of those
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);

    // Like the real one: the matching items are sent, tags resolved
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buf, ingredient) -> {
        ItemStack[] items = ingredient.getItems();
        buf.writeVarInt(items.length);
        for (ItemStack stack : items) {
            ItemStack.STREAM_CODEC.encode(buf, stack);
        }
    }, buf -> {
        int size = buf.readVarInt();
        List<Value> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            values.add(new Value(ItemStack.STREAM_CODEC.decode(buf).getItem(), null));
        }
        return new Ingredient(values);
    });

    private final List<Value> values;

    private Ingredient(List<Value> values) {
        this.values = List.copyOf(values);
    }

    public static Ingredient of(ItemLike... items) {
        return ofItems(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    public static Ingredient of(ItemStack... stacks) {
        return ofItems(Arrays.stream(stacks).map(ItemStack::getItem).toList());
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(new Value(null, tag)));
    }

    private static Ingredient ofItems(List<Item> items) {
        List<Value> values = items.stream().filter(item -> item != Items.AIR).map(item -> new Value(item, null)).toList();
        return values.isEmpty() ? EMPTY : new Ingredient(values);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (isEmpty()) {
            return stack.isEmpty();
        }
        for (Value value : values) {
            if (value.item() != null ? stack.is(value.item()) : stack.is(value.tag())) {
                return true;
            }
        }
        return false;
    }

    public ItemStack[] getItems() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Value value : values) {
            if (value.item() != null) {
                stacks.add(new ItemStack(value.item()));
            } else {
                for (Holder<Item> holder : BuiltInRegistries.ITEM.getTagOrEmpty(value.tag())) {
                    stacks.add(new ItemStack(holder.value()));
                }
            }
        }
        return stacks.toArray(ItemStack[]::new);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    private JsonElement toJson() {
        if (values.size() == 1) {
            return values.getFirst().toJson();
        }
        JsonArray array = new JsonArray();
        values.forEach(value -> array.add(value.toJson()));
        return array;
    }

    private static Ingredient fromJson(JsonElement json) {
        List<Value> values = new ArrayList<>();
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(element -> values.add(Value.fromJson(element.getAsJsonObject())));
        } else {
            values.add(Value.fromJson(json.getAsJsonObject()));
        }
        return values.isEmpty() ? EMPTY : new Ingredient(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Ingredient ingredient && values.equals(ingredient.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Ingredient" + values;
    }

    /** Either an item or an item tag. */
    private record Value(@Nullable Item item, @Nullable TagKey<Item> tag) {
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (item != null) {
                json.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
            } else {
                json.addProperty("tag", tag.location().toString());
            }
            return json;
        }

        static Value fromJson(JsonObject json) {
            if (json.has("item")) {
                ResourceLocation id = ResourceLocation.parse(json.get("item").getAsString());
                Item item = BuiltInRegistries.ITEM.get(id);
                if (item == null || item == Items.AIR) {
                    throw new IllegalArgumentException("Unknown item: " + id);
                }
                return new Value(item, null);
            }
            if (json.has("tag")) {
                return new Value(null, TagKey.create(Registries.ITEM, ResourceLocation.parse(json.get("tag").getAsString())));
            }
            throw new IllegalArgumentException("An ingredient needs an item or a tag: " + json);
        }
    }
}
