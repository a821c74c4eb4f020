// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

// A list of values, each an item or an item tag; a stack matches if any value does.
public final class Ingredient implements Predicate<ItemStack> {
    // {"item": "ns:id"} or {"tag": "ns:tag"}, or a list of those
    public static final Codec<Ingredient> CODEC = Codec.of(ingredient -> {
        JsonArray array = new JsonArray();
        ingredient.values.forEach(v -> array.add(v.toJson()));
        return array.size() == 1 ? array.get(0) : array;
    }, json -> new Ingredient((json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)).stream().map(Value::fromJson).toList()));

    // Like the real one: the matching items are sent, tags resolved
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buf, ingredient) -> {
        ItemStack[] items = ingredient.getItems();
        buf.writeVarInt(items.length);
        for (ItemStack stack : items) ItemStack.STREAM_CODEC.encode(buf, stack);
    }, buf -> {
        List<Value> values = new ArrayList<>();
        for (int i = buf.readVarInt(); i > 0; i--) values.add(new Value(ItemStack.STREAM_CODEC.decode(buf).getItem(), null));
        return new Ingredient(values);
    });

    private final List<Value> values;

    private Ingredient(List<Value> values) { this.values = values; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Stream.of(items).map(i -> new Value(i.asItem(), null)).toList()); }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(new Value(null, tag))); }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        return stack != null && (values.isEmpty() ? stack.isEmpty() : values.stream().anyMatch(v -> v.item != null ? stack.is(v.item) : stack.is(v.tag)));
    }

    public ItemStack[] getItems() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Value v : values) {
            if (v.item != null) stacks.add(new ItemStack(v.item));
            else BuiltInRegistries.ITEM.getTagOrEmpty(v.tag).forEach(h -> stacks.add(new ItemStack(h.value())));
        }
        return stacks.toArray(ItemStack[]::new);
    }

    public boolean isEmpty() { return values.isEmpty(); }

    @Override
    public boolean equals(Object other) { return other instanceof Ingredient ingredient && values.equals(ingredient.values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    private record Value(@Nullable Item item, @Nullable TagKey<Item> tag) {
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (item != null) json.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
            else json.addProperty("tag", tag.location().toString());
            return json;
        }

        static Value fromJson(JsonElement element) {
            JsonObject json = element.getAsJsonObject();
            // An object with both a tag and an item key is read as the tag, where the real codec
            // rejects an entry that holds both.
            if (json.has("tag")) return new Value(null, TagKey.create(Registries.ITEM, ResourceLocation.parse(json.get("tag").getAsString())));
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get("item").getAsString()));
            if (item == null) throw new IllegalArgumentException("Unknown item: " + json);
            return new Value(item, null);
        }
    }
}
