// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }

    public double getDefaultValue() { return defaultValue; }
    public Attribute setSyncable(boolean syncable) { return this; } // no client sync here
    public double sanitizeValue(double value) { return value; }
}
