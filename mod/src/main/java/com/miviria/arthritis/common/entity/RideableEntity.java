/*
 * Defines an entity with no synced or saved fields that exists only to be ridden. When its
 * passenger leaves, it moves that passenger up one block and then kills itself. Both constructors
 * ignore any passed type and build the entity with the registered RIDEABLE type.
 */
package com.miviria.arthritis.common.entity;

import com.miviria.arthritis.common.registry.ModEntityTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class RideableEntity extends Entity {



    public RideableEntity(Level level) {
        super(ModEntityTypes.RIDEABLE.get(), level);

    }

    public RideableEntity(EntityType<Entity> entityEntityType, Level level) {
        super(ModEntityTypes.RIDEABLE.get(), level);

    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {

    }

    @Override
    protected void readAdditionalSaveData(@NotNull CompoundTag compoundTag) {

    }

    @Override
    protected void addAdditionalSaveData(@NotNull CompoundTag compoundTag) {

    }

    @Override
    protected void removePassenger(@NotNull Entity passenger) {
        // The superclass removal runs first so that the passenger is already detached when it is
        // moved.
        super.removePassenger(passenger);
        // The new position is one block above where the passenger currently is, read through
        // getPosition at partial tick 1.
        passenger.setPos(passenger.getPosition(1f).add(0,1,0));
        // Killing the entity here means each instance carries only a single ride.
        kill();
    }
}
