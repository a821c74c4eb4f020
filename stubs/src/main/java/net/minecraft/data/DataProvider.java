// Stand-in for Minecraft's net.minecraft.data.DataProvider: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> run(CachedOutput output);

    /**
     * Writes at once in the JSON's own key order and returns a finished future; Minecraft's
     * saveStable sorts keys and writes on a background executor.
     */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }

    // Stand-in helper: {key: value, ...}, null values left out.
    static JsonObject json(Object... keyValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof JsonElement element) json.add(key, element);
            else if (value instanceof Number number) json.addProperty(key, number);
            else if (value instanceof Boolean bool) json.addProperty(key, bool);
            else if (value != null) json.addProperty(key, value.toString());
        }
        return json;
    }
}
