// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
}
