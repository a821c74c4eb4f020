// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: only what the Arthritis mod uses, written from its calls.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/** Stand-in simplification: a codec turns values into gson JsonElements and back (errors are thrown, not DataResults). */
public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Double> DOUBLE = of(JsonPrimitive::new, JsonElement::getAsDouble);
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);
    Codec<String> STRING = of(JsonPrimitive::new, json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("Not a string: " + json);
        }
        return json.getAsString();
    });

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<? super A, ? extends JsonElement> encoder, Function<JsonElement, ? extends A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(encode(value)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(decode(element)));
            return List.copyOf(list);
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, object) -> object.add(name, encode(value)), object -> {
            if (!object.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + object);
            }
            return decode(object.get(name));
        });
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((value, object) -> {
            if (!Objects.equals(value, defaultValue)) {
                object.add(name, encode(value));
            }
        }, object -> object.has(name) ? decode(object.get(name)) : defaultValue);
    }
}
