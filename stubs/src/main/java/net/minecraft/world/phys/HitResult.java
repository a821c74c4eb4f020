// Stand-in for Minecraft's net.minecraft.world.phys.HitResult: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    public double distanceTo(Entity entity) {
        return location.distanceToSqr(entity.position());
    }

    public abstract Type getType();

    public Vec3 getLocation() { return location; }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
