// Stand-in for Minecraft's net.minecraft.world.level.GameType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.level;

public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
