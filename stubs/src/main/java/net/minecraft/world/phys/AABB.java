// Stand-in for Minecraft's net.minecraft.world.phys.AABB: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    private final double[] lo, hi;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        lo = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        hi = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public AABB inflate(double d) { return new AABB(lo[0] - d, lo[1] - d, lo[2] - d, hi[0] + d, hi[1] + d, hi[2] + d); }

    public AABB expandTowards(Vec3 v) {
        return new AABB(lo[0] + Math.min(v.x, 0), lo[1] + Math.min(v.y, 0), lo[2] + Math.min(v.z, 0), hi[0] + Math.max(v.x, 0), hi[1] + Math.max(v.y, 0), hi[2] + Math.max(v.z, 0));
    }

    public boolean intersects(AABB o) {
        for (int i = 0; i < 3; i++) if (lo[i] >= o.hi[i] || hi[i] <= o.lo[i]) return false;
        return true;
    }

    // where the segment from -> to first enters this box (slab method)
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] p = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z};
        double tMin = 0.0, tMax = 1.0;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-7) {
                if (p[i] < lo[i] || p[i] > hi[i]) return Optional.empty();
                continue;
            }
            double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
            tMin = Math.max(tMin, Math.min(t1, t2));
            tMax = Math.min(tMax, Math.max(t1, t2));
            if (tMin > tMax) return Optional.empty();
        }
        // A segment that starts inside the box returns its start point here, while the game's clip
        // finds no face crossing and returns empty.
        return Optional.of(from.add(d[0] * tMin, d[1] * tMin, d[2] * tMin));
    }
}
