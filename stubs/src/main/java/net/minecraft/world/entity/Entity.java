// Stand-in for Minecraft's net.minecraft.world.entity.Entity: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds the position, motion, rotation, fire, tags and riding link that the mod reads and sets.
 * tick() saves the previous position for getPosition's interpolation and burns fire down.
 */
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public int tickCount;
    private double xo, yo, zo, x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int remainingFireTicks;
    private boolean removed;
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    @Nullable private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData(new SynchedEntityData.Builder(this));
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public Level level() { return level; }
    public EntityType<?> getType() { return type; }
    /**
     * Always gives the type's name in this stub, while the real getName gives a custom name first
     * when one is set.
     */
    public Component getName() { return type.getDescription(); }
    public DamageSources damageSources() { return new DamageSources(level.registryAccess()); }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean removeTag(String tag) { return tags.remove(tag); }
    public CompoundTag getPersistentData() { return persistentData; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public Vec3 getPosition(float partialTicks) { return new Vec3(xo + (x - xo) * partialTicks, yo + (y - yo) * partialTicks, zo + (z - zo) * partialTicks); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void addDeltaMovement(Vec3 motion) { deltaMovement = deltaMovement.add(motion); }
    public Vec3 getEyePosition() { return new Vec3(x, y + type.height * 0.85, z); }

    public AABB getBoundingBox() {
        double half = type.width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /**
     * This stub ignores partialTicks, while the real method interpolates the rotation with it.
     */
    public Vec3 getViewVector(float partialTicks) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isPickable() { return false; }
    public boolean isSpectator() { return false; }
    public int getMaxFallDistance() { return 3; }

    public int getRemainingFireTicks() { return remainingFireTicks; }
    public boolean isOnFire() { return !type.fireImmune && remainingFireTicks > 0; }
    public final void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) Math.floor(seconds * 20.0F)); }

    public boolean isInvulnerableTo(DamageSource source) { return removed || type.fireImmune && source.is(DamageTypeTags.IS_FIRE); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    @Nullable public ItemStack getWeaponItem() { return null; }

    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }

    public void kill() { removed = true; stopRiding(); }
    public boolean isRemoved() { return removed; }

    /**
     * Never checks whether riding is allowed and never adds this entity to the vehicle's
     * passengers, unlike the real startRiding.
     */
    public boolean startRiding(Entity vehicle) { stopRiding(); this.vehicle = vehicle; return true; }
    public void stopRiding() {
        Entity old = vehicle;
        vehicle = null;
        if (old != null) old.removePassenger(this);
    }
    protected void removePassenger(Entity passenger) { }
    public boolean isPassenger() { return vehicle != null; }

    // fire burns 1 every second, fire-immune entities put it out 4 times faster
    public void tick() {
        xo = x; yo = y; zo = z;
        tickCount++;
        if (remainingFireTicks > 0) {
            if (!type.fireImmune && remainingFireTicks % 20 == 0 && !level.isClientSide()) hurt(damageSources().onFire(), 1.0F);
            remainingFireTicks = Math.max(0, remainingFireTicks - (type.fireImmune ? 4 : 1));
        }
    }
}
