// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    private GameType gameMode = GameType.SURVIVAL;
    public final List<Message> displayedMessages = new ArrayList<>(); // host: what displayClientMessage showed

    public record Message(Component message, boolean actionBar) {}

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }

    // the stack falls from just under the player's eyes as an item entity
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        // The boolean is ignored, no pickup delay or thrower is set, and the item takes its random
        // push; Minecraft throws the stack toward where the player looks.
        ItemEntity item = new ItemEntity(level(), getX(), getEyePosition().y - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public void displayClientMessage(Component message, boolean actionBar) { displayedMessages.add(new Message(message, actionBar)); }

    public GameType getGameMode() { return gameMode; } // host

    // host
    public boolean setGameMode(GameType mode) {
        boolean changed = mode != gameMode;
        gameMode = mode;
        return changed;
    }

    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public boolean isLocalPlayer() { return false; }
    @Override public boolean isPickable() { return !isSpectator() && super.isPickable(); }
    /**
     * Eye height is fixed at 1.62 above the feet in this stub, where Minecraft lowers it while
     * crouching or swimming.
     */
    @Override public Vec3 getEyePosition() { return new Vec3(getX(), getY() + 1.62, getZ()); }
    public double entityInteractionRange() { return getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Unlike Minecraft, damage from mobs is not scaled by difficulty here.
        if ((isCreative() || isSpectator()) && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
        return amount != 0.0F && super.hurt(source, amount);
    }

    // the attack damage attribute as a player attack (the real one adds enchantments, crits, sweeps and knockback)
    public void attack(Entity target) {
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        if (damage > 0.0F) target.hurt(damageSources().playerAttack(this), damage);
    }

    @Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    @Override public void playSound(SoundEvent sound, float volume, float pitch) { level().playSound(this, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }

    @Override public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : super.getItemBySlot(slot); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack);
        else super.setItemSlot(slot, stack);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
