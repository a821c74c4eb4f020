// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core.particles;

public interface ParticleOptions {}
