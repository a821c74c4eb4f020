// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceManager: only what the Arthritis mod uses, written from its calls.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

// The JSON files under data/ in the roots (class path directories and jars), in root order.
public class ResourceManager {
    private final List<Path> roots;

    // roots: the class path plus every root with a data/ folder that the context class loader sees
    public ResourceManager() {
        Set<Path> found = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) found.add(Path.of(entry).toAbsolutePath().normalize());
        }
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
                Path root = url.getProtocol().equals("jar") ? Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()) : Path.of(url.toURI()).getParent();
                found.add(root.toAbsolutePath().normalize());
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list data roots", e);
        }
        this.roots = List.copyOf(found);
    }

    // host: explicit roots (directories or jars)
    public ResourceManager(List<Path> roots) { this.roots = List.copyOf(roots); }

    // data/<ns>/<directory>/<path>.json as <ns>:<path>; when several roots hold one id, the first root's file is kept
    public Map<ResourceLocation, JsonElement> listResources(String directory) {
        Map<ResourceLocation, JsonElement> result = new LinkedHashMap<>();
        for (Path root : roots) {
            boolean jar = root.toString().endsWith(".jar") && Files.isRegularFile(root);
            if (!jar && !Files.isDirectory(root)) continue;
            try (FileSystem zip = jar ? FileSystems.newFileSystem(root) : null) {
                Path data = (zip == null ? root : zip.getPath("/")).resolve("data");
                if (!Files.isDirectory(data)) continue;
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.sorted().toList()) {
                        String name = data.relativize(file).toString().replace('\\', '/');
                        int slash = name.indexOf('/');
                        if (slash > 0 && name.endsWith(".json") && name.startsWith(directory + "/", slash + 1)) {
                            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(name.substring(0, slash), name.substring(slash + directory.length() + 2, name.length() - 5));
                            if (!result.containsKey(id)) {
                                try (Reader reader = Files.newBufferedReader(file)) { result.put(id, JsonParser.parseReader(reader)); }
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
