// Stand-in for Minecraft's net.minecraft.world.phys.shapes.CollisionContext: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.phys.shapes;

// Who asks for a shape; no entity here.
public interface CollisionContext {
    static CollisionContext empty() { return new CollisionContext() {}; }
}
