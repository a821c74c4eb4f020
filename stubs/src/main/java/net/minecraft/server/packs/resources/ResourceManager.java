// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceManager: only what the Arthritis mod uses, written from its calls.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

// The JSON files under data/ (or assets/) of every class path root that has such a folder, in root order.
public class ResourceManager {
    private final List<Path> roots;

    public ResourceManager() {
        Set<Path> found = new LinkedHashSet<>();
        try {
            for (String top : List.of("data", "assets"))
                for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(top)))
                    found.add(url.getProtocol().equals("jar") ? Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()) : Path.of(url.toURI()).getParent());
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list resource roots", e);
        }
        this.roots = List.copyOf(found);
    }

    // host: explicit roots (folders or jars)
    public ResourceManager(List<Path> roots) { this.roots = List.copyOf(roots); }

    // data/<ns>/<directory>/<path>.json as <ns>:<path>; when several roots hold one id, the first root's file is kept
    public Map<ResourceLocation, JsonElement> listResources(String directory) {
        Map<ResourceLocation, JsonElement> result = new LinkedHashMap<>();
        listResourceStacks("data", directory).forEach((id, files) -> result.put(id, files.getFirst()));
        return result;
    }

    // host: <top>/<ns>/<directory>/<path>.json of every root, per id (tags and language files merge them)
    public Map<ResourceLocation, List<JsonElement>> listResourceStacks(String top, String directory) {
        Map<ResourceLocation, List<JsonElement>> result = new LinkedHashMap<>();
        for (Path root : roots) {
            boolean jar = Files.isRegularFile(root);
            try (FileSystem zip = jar ? FileSystems.newFileSystem(root) : null) {
                Path base = (zip == null ? root : zip.getPath("/")).resolve(top);
                if (!Files.isDirectory(base)) continue;
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : files.sorted().toList()) {
                        String name = base.relativize(file).toString().replace('\\', '/');
                        int slash = name.indexOf('/');
                        if (slash > 0 && name.endsWith(".json") && name.startsWith(directory + "/", slash + 1)) {
                            // A bad namespace or path throws here, and malformed JSON throws
                            // below; Minecraft's JSON reload listener logs such files and skips
                            // them.
                            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(name.substring(0, slash), name.substring(slash + directory.length() + 2, name.length() - 5));
                            try (Reader reader = Files.newBufferedReader(file)) {
                                result.computeIfAbsent(id, key -> new ArrayList<>()).add(JsonParser.parseReader(reader));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return result;
    }
}
