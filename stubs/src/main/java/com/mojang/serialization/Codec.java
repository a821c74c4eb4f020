// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: only what the Arthritis mod uses, written from its calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.Objects;
import java.util.function.Function;

// Stand-in simplification: a codec turns values into gson JsonElements and back (errors are thrown, not DataResults).
public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<? super A, ? extends JsonElement> encoder, Function<JsonElement, ? extends A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        // A missing field throws a NullPointerException whose message is the field name, instead
        // of DFU's error result naming the key.
        return MapCodec.of((value, object) -> object.add(name, encode(value)), object -> decode(Objects.requireNonNull(object.get(name), name)));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((value, object) -> {
            if (!Objects.equals(value, defaultValue)) object.add(name, encode(value));
        }, object -> object.has(name) ? decode(object.get(name)) : defaultValue);
    }
}
