// Stand-in for Minecraft's net.minecraft.locale.Language: only what the Arthritis mod uses, written from its calls.
package net.minecraft.locale;

import java.util.Map;

// The translations in use (en_us); unknown keys read as themselves.
public class Language {
    private static Language instance = new Language(Map.of());

    private final Map<String, String> translations;

    private Language(Map<String, String> translations) { this.translations = Map.copyOf(translations); }

    public static Language getInstance() { return instance; }

    // host: installs the loaded translations (e.g. assets/<ns>/lang/en_us.json)
    public static void inject(Map<String, String> translations) { instance = new Language(translations); }

    public String getOrDefault(String key) { return translations.getOrDefault(key, key); }

    public boolean has(String key) { return translations.containsKey(key); }
}
