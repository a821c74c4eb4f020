// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    // the nearest entity (passing the filter) along the entity's view out to `scale` blocks, else a miss at the end.
    // Blocks have no shapes in this stand-in, so they never stop the ray.
    public static HitResult getHitResultOnViewVector(Entity entity, Predicate<Entity> filter, double scale) {
        Vec3 view = entity.getViewVector(0.0F).scale(scale);
        Vec3 from = entity.getEyePosition();
        Vec3 to = from.add(view);
        EntityHitResult hit = getEntityHitResult(entity.level(), entity, from, to, entity.getBoundingBox().expandTowards(view).inflate(1.0), filter, 0.0F);
        if (hit != null) return hit;
        return BlockHitResult.miss(to, nearest(view), BlockPos.containing(to.x, to.y, to.z));
    }

    @Nullable
    public static EntityHitResult getEntityHitResult(Level level, Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, float margin) {
        double best = Double.MAX_VALUE;
        Entity found = null;
        Vec3 at = null;
        for (Entity candidate : level.getEntities()) {
            if (candidate == shooter || !filter.test(candidate) || !area.intersects(candidate.getBoundingBox())) continue;
            Optional<Vec3> clip = candidate.getBoundingBox().inflate(margin + candidate.getPickRadius()).clip(from, to);
            if (clip.isPresent()) {
                double distance = from.distanceToSqr(clip.get());
                if (distance < best) {
                    best = distance;
                    found = candidate;
                    at = clip.get();
                }
            }
        }
        return found == null ? null : new EntityHitResult(found, at);
    }

    private static Direction nearest(Vec3 v) {
        Direction best = Direction.NORTH;
        double bestDot = Double.NEGATIVE_INFINITY;
        for (Direction d : Direction.values()) {
            double dot = v.x * d.getStepX() + v.y * d.getStepY() + v.z * d.getStepZ();
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }
}
