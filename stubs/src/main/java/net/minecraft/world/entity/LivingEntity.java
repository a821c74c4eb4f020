// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Tracks health, attributes, active effects, equipment and item use. hurt and causeFallDamage
 * lower health through NeoForge's damage and fall events. tick() counts down the hurt timers,
 * syncs equipment modifiers, ticks effects on the server and finishes item use.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    // keyed by the effect itself, so a registry holder and a mod's deferred holder of one effect meet
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health, lastHurt;
    public int hurtTime, invulnerableTime;
    @Nullable private DamageSource lastDamageSource;
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private int deathTime, useItemRemaining;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { }
    @Override protected void addAdditionalSaveData(CompoundTag tag) { }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.clamp(health, 0.0F, getMaxHealth()); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) {
        LivingHealEvent event = NeoForge.EVENT_BUS.post(new LivingHealEvent(this, amount));
        if (!event.isCanceled() && event.getAmount() > 0.0F && health > 0.0F) setHealth(health + event.getAmount());
    }

    // within 10 ticks of a hit only the part of a new hit above it counts; armour reduces it before LivingDamageEvent.Pre
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Reaching 0 health here calls no die(), so there is no LivingDeathEvent and no drops. No
        // LivingIncomingDamageEvent is posted, and absorption, resistance and enchantment
        // protection do not lower the damage as they do in the real hurt.
        if (isInvulnerableTo(source) || level().isClientSide() || health <= 0.0F) return false;
        boolean frames = invulnerableTime > 10 && !source.is(DamageTypeTags.BYPASSES_COOLDOWN);
        if (frames && amount <= lastHurt) return false;
        float damage = frames ? amount - lastHurt : amount;
        float dealt = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, getDamageAfterArmorAbsorb(source, damage))).getNewDamage();
        setHealth(health - dealt);
        lastHurt = amount;
        lastDamageSource = source;
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, damage, dealt));
        if (!frames) {
            invulnerableTime = 20;
            hurtTime = 10;
        }
        return true;
    }

    // CombatRules.getDamageAfterAbsorb, without the weapon's enchantments
    protected float getDamageAfterArmorAbsorb(DamageSource source, float damage) {
        if (source.is(DamageTypeTags.BYPASSES_ARMOR)) return damage;
        float armor = getArmorValue(), toughness = (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS);
        return damage * (1.0F - Math.clamp(armor - damage / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F) / 25.0F);
    }

    // as the game does each tick: a changed slot trades its old stack's attribute modifiers for the new stack's
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = getItemBySlot(slot), last = lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
            if (ItemStack.isSameItemSameComponents(now, last) && now.getCount() == last.getCount()) continue;
            last.getAttributeModifiers().forEach(slot, (attribute, modifier) -> { if (getAttribute(attribute) != null) getAttribute(attribute).removeModifier(modifier.id()); });
            now.getAttributeModifiers().forEach(slot, (attribute, modifier) -> { if (getAttribute(attribute) != null) getAttribute(attribute).addTransientModifier(modifier); });
            lastEquipment.put(slot, now.copy());
        }
    }

    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    // NeoForge fires LivingFallEvent first; what lands beyond the safe fall distance hurts
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
        if (event.isCanceled()) return false;
        // This stub does not apply the FALL_DAMAGE_MULTIPLIER attribute. For example, distance 7,
        // safe distance 3 and multiplier 1 give ceil(4) = 4 damage.
        int damage = (int) Math.ceil((event.getDistance() - getAttributeValue(Attributes.SAFE_FALL_DISTANCE)) * event.getDamageMultiplier());
        return damage > 0 && hurt(source, damage);
    }

    @Nullable public DamageSource getLastDamageSource() { return lastDamageSource; }
    public int getArmorValue() { return (int) Math.floor(getAttributeValue(Attributes.ARMOR)); }
    @Override public boolean isPickable() { return !isRemoved(); }

    @Nullable public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getInstance(attribute).getValue(); }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    // a new effect starts with its attribute modifiers; one already active takes a stronger or longer instance's values
    public boolean addEffect(MobEffectInstance instance) {
        MobEffect effect = instance.getEffect().value();
        // This stub has no canBeAffected check and posts no MobEffectEvent.Applicable or Added
        // event. When a stronger instance updates an old one, the old values are lost rather than
        // kept as a hidden effect that comes back later.
        MobEffectInstance old = activeEffects.putIfAbsent(effect, instance);
        if (old != null && !old.update(instance)) return false;
        effect.addAttributeModifiers(attributes, instance.getAmplifier());
        return true;
    }

    // NeoForge: what milk does; every effect here is curable, unless a MobEffectEvent.Remove listener cancels its removal
    public boolean removeEffectsCuredBy(EffectCure cure) {
        boolean removed = false;
        for (MobEffectInstance instance : List.copyOf(activeEffects.values()))
            if (!NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance, cure)).isCanceled()) removed |= removeEffect(instance.getEffect());
        return removed;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        if (activeEffects.remove(effect.value()) == null) return false;
        effect.value().removeAttributeModifiers(attributes);
        return true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    @Override public ItemStack getWeaponItem() { return getMainHandItem(); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        // No LivingEntityUseItemEvent fires in this stub, here, during ticks or on finishing, so
        // listeners cannot change the use duration.
        useItemRemaining = stack.getUseDuration(this);
        usedHand = hand;
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    @Override
    public void tick() {
        super.tick();
        if (health <= 0.0F && ++deathTime >= 20 && !level().isClientSide()) kill();
        if (hurtTime > 0) hurtTime--;
        if (invulnerableTime > 0) invulnerableTime--;
        detectEquipmentUpdates();
        // An effect that runs out is removed without the MobEffectEvent.Expired event that
        // NeoForge posts.
        if (!level().isClientSide()) for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            MobEffect effect = instance.getEffect().value();
            if (activeEffects.get(effect) == instance && !instance.tick(this) && activeEffects.get(effect) == instance) removeEffect(instance.getEffect());
        }
        if (!isUsingItem()) return;
        // the hand must keep holding the item; at 0 it is finished (on both sides: the real client waits for the server)
        ItemStack inHand = getItemInHand(usedHand);
        if (inHand.isEmpty() || !inHand.is(useItem.getItem())) {
            useItem = ItemStack.EMPTY;
        } else if (--useItemRemaining == 0) {
            ItemStack result = inHand.finishUsingItem(level(), this);
            if (result != inHand) setItemInHand(usedHand, result);
            useItem = ItemStack.EMPTY;
        } else {
            useItem = inHand;
        }
    }
}
