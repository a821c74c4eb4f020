// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
