// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    // dropped with a small random push, as the game does
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        RandomSource random = level.getRandom();
        setPos(x, y, z);
        setDeltaMovement(new Vec3(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1));
        item = stack;
    }

    public ItemStack getItem() { return item; }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    /**
     * Saving and loading do nothing in this stub, unlike Minecraft, where the entity writes and
     * reads its item stack, age and pickup delay.
     */
    @Override protected void readAdditionalSaveData(CompoundTag tag) { }
    @Override protected void addAdditionalSaveData(CompoundTag tag) { }
}
