// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    // the nearest entity (passing the filter) along the entity's view out to `scale` blocks, else a miss at the end.
    // Blocks have no shapes in this stand-in, so they never stop the ray.
    public static HitResult getHitResultOnViewVector(Entity entity, Predicate<Entity> filter, double scale) {
        Vec3 view = entity.getViewVector(0.0F).scale(scale), from = entity.getEyePosition(), to = from.add(view);
        AABB area = entity.getBoundingBox().expandTowards(view).inflate(1.0);
        EntityHitResult best = null;
        for (Entity candidate : entity.level().getEntities()) {
            if (candidate == entity || !filter.test(candidate) || !area.intersects(candidate.getBoundingBox())) continue;
            Optional<Vec3> at = candidate.getBoundingBox().clip(from, to);
            if (at.isPresent() && (best == null || from.distanceToSqr(at.get()) < from.distanceToSqr(best.getLocation()))) best = new EntityHitResult(candidate, at.get());
        }
        if (best != null) return best;
        double ax = Math.abs(view.x), ay = Math.abs(view.y), az = Math.abs(view.z);
        Direction side = ax >= ay && ax >= az ? (view.x > 0 ? Direction.EAST : Direction.WEST)
                : ay >= az ? (view.y > 0 ? Direction.UP : Direction.DOWN) : view.z > 0 ? Direction.SOUTH : Direction.NORTH;
        return BlockHitResult.miss(to, side, BlockPos.containing(to.x, to.y, to.z));
    }
}
