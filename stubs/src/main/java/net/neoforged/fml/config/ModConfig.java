// Stand-in for FML's net.neoforged.fml.config.ModConfig: only what the Arthritis mod uses, written from its calls.
package net.neoforged.fml.config;

public final class ModConfig {
    private final Type type;
    private final IConfigSpec spec;

    public ModConfig(Type type, IConfigSpec spec) { this.type = type; this.spec = spec; }

    public Type getType() { return type; }

    public IConfigSpec getSpec() { return spec; }

    public enum Type {
        CLIENT,
        SERVER
    }
}
