// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceManager: only what the Arthritis mod uses, written from its calls.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import net.minecraft.resources.ResourceLocation;

/** The data resources: JSON files under data/ in the roots (class path directories and jars), in root order. */
public class ResourceManager {
    private final List<Path> roots;

    /** Roots: the class path and every root holding a data/ folder that the context class loader sees. */
    public ResourceManager() {
        Set<Path> found = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                found.add(Paths.get(entry).toAbsolutePath().normalize());
            }
        }
        try {
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources("data");
            for (URL url : Collections.list(urls)) {
                if (url.getProtocol().equals("file")) {
                    found.add(Paths.get(url.toURI()).getParent().toAbsolutePath().normalize());
                } else if (url.getProtocol().equals("jar")) {
                    found.add(Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()).toAbsolutePath().normalize());
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list data roots", e);
        }
        this.roots = List.copyOf(found);
    }

    // host: explicit roots (directories or jars)
    public ResourceManager(List<Path> roots) {
        this.roots = List.copyOf(roots);
    }

    /** data/<ns>/<directory>/<path>.json as <ns>:<path>; when several roots hold one id, the first root's file is kept. */
    public Map<ResourceLocation, JsonElement> listResources(String directory) {
        Map<ResourceLocation, JsonElement> result = new LinkedHashMap<>();
        listResourceStacks(directory).forEach((id, stack) -> result.put(id, stack.getFirst()));
        return result;
    }

    /** Every file for each id, in root order (tags merge all of them). */
    public Map<ResourceLocation, List<JsonElement>> listResourceStacks(String directory) {
        Map<ResourceLocation, List<JsonElement>> result = new LinkedHashMap<>();
        for (Path root : roots) {
            if (Files.isDirectory(root)) {
                Path data = root.resolve("data");
                if (Files.isDirectory(data)) {
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                            String name = data.relativize(file).toString().replace(File.separatorChar, '/');
                            ResourceLocation id = toId(name, directory);
                            if (id != null) {
                                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                                    add(result, id, reader, file.toString());
                                }
                            }
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            } else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
                try (ZipFile zip = new ZipFile(root.toFile())) {
                    List<? extends ZipEntry> entries = Collections.list(zip.entries()).stream()
                            .filter(e -> !e.isDirectory() && e.getName().startsWith("data/")).sorted((a, b) -> a.getName().compareTo(b.getName())).toList();
                    for (ZipEntry entry : entries) {
                        ResourceLocation id = toId(entry.getName().substring("data/".length()), directory);
                        if (id != null) {
                            try (Reader reader = new InputStreamReader(zip.getInputStream(entry), StandardCharsets.UTF_8)) {
                                add(result, id, reader, root + "!/" + entry.getName());
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return result;
    }

    /** "<ns>/<directory>/<path>.json" (relative to data/) to <ns>:<path>, or null when it lies elsewhere. */
    private static ResourceLocation toId(String name, String directory) {
        int slash = name.indexOf('/');
        String prefix = directory + "/";
        if (slash < 0 || !name.endsWith(".json") || !name.startsWith(prefix, slash + 1)) {
            return null;
        }
        String path = name.substring(slash + 1 + prefix.length(), name.length() - ".json".length());
        return ResourceLocation.tryParse(name.substring(0, slash) + ":" + path);
    }

    private static void add(Map<ResourceLocation, List<JsonElement>> result, ResourceLocation id, Reader reader, String source) {
        try {
            JsonElement json = JsonParser.parseReader(reader);
            result.computeIfAbsent(id, k -> new ArrayList<>()).add(json);
        } catch (RuntimeException e) {
            System.err.println("Couldn't parse data file " + id + " from " + source + ": " + e.getMessage());
        }
    }
}
