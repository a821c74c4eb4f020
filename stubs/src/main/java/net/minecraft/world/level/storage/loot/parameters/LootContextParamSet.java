// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) { }
