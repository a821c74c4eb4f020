// Stand-in for NeoForge's net.neoforged.neoforge.common.EffectCures: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.common;

public class EffectCures {
    public static final EffectCure MILK = EffectCure.get("milk");
}
