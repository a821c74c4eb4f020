// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRequirements: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

public final class AdvancementRequirements {
    public enum Strategy {
        AND,
        OR
    }
}
