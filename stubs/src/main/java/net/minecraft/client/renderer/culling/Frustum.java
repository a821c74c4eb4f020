// Stand-in for Minecraft's net.minecraft.client.renderer.culling.Frustum: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer.culling;

public class Frustum {
}
