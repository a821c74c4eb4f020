// Stand-in for NeoForge's net.neoforged.neoforge.common.EffectCure: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EffectCure {
    private static final Map<String, EffectCure> CURES = new ConcurrentHashMap<>();

    private EffectCure() { }

    public static EffectCure get(String name) { return CURES.computeIfAbsent(name, n -> new EffectCure()); }
}
