// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Item, count, damage and enchantment levels (the components this stand-in keeps). */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Void) null);

    // JSON like vanilla: {"id": "ns:path", "count": n}
    public static final Codec<ItemStack> CODEC = Codec.of(stack -> {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        json.addProperty("count", stack.getCount());
        return json;
    }, (JsonElement json) -> {
        JsonObject object = json.getAsJsonObject();
        Item item = itemById(ResourceLocation.parse(object.get("id").getAsString()));
        return new ItemStack(item, object.has("count") ? object.get("count").getAsInt() : 1);
    });

    // count, then item id, damage and enchantments (id, level)
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
        buf.writeVarInt(stack.getCount());
        if (stack.isEmpty()) {
            return;
        }
        buf.writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
        buf.writeVarInt(stack.damage);
        buf.writeVarInt(stack.enchantments.size());
        stack.enchantments.forEach((enchantment, level) -> {
            buf.writeResourceLocation(enchantment.unwrapKey().orElseThrow().location());
            buf.writeVarInt(level);
        });
    }, buf -> {
        int count = buf.readVarInt();
        if (count <= 0) {
            return EMPTY;
        }
        ItemStack stack = new ItemStack(itemById(buf.readResourceLocation()), count);
        stack.damage = buf.readVarInt();
        int enchantments = buf.readVarInt();
        for (int i = 0; i < enchantments; i++) {
            ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, buf.readResourceLocation());
            stack.enchant(buf.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key), buf.readVarInt());
        }
        return stack;
    });

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    private ItemStack(Void unused) {
        this.item = null;
    }

    private static Item itemById(ResourceLocation id) {
        Item item = BuiltInRegistries.ITEM.get(id);
        if (item == null) {
            throw new IllegalArgumentException("Unknown item: " + id);
        }
        return item;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        setCount(getCount() + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public boolean is(Item item) {
        return getItem() == item;
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.isInTag(tag, getItem());
    }

    public boolean is(Holder<Item> holder) {
        return getItem() == holder.value();
    }

    public ItemStack copy() {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = copy();
        copy.setCount(count);
        return copy;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }

    public int getMaxStackSize() {
        return getItem().getMaxStackSize(this);
    }

    public int getMaxDamage() {
        return getItem().getMaxDamage(this);
    }

    public int getDamageValue() {
        return Math.clamp(damage, 0, getMaxDamage());
    }

    public void setDamageValue(int damage) {
        this.damage = Math.clamp(damage, 0, getMaxDamage());
    }

    public boolean isDamageableItem() {
        return !isEmpty() && getMaxDamage() > 0;
    }

    // Server side only, like the real one; creative players do not wear items out.
    // A broken item loses one from the stack (its damage starts over) and plays its breaking sound.
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (entity.level().isClientSide() || !isDamageableItem() || isCreative(entity)) {
            return;
        }
        int newDamage = getDamageValue() + amount;
        setDamageValue(newDamage);
        if (newDamage >= getMaxDamage()) {
            SoundEvent sound = getBreakingSound();
            shrink(1);
            damage = 0;
            entity.playSound(sound, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
        }
    }

    public void consume(int amount, @Nullable LivingEntity entity) {
        if (entity == null || !isCreative(entity)) {
            shrink(amount);
        }
    }

    private static boolean isCreative(LivingEntity entity) {
        return entity instanceof Player player && player.isCreative();
    }

    public SoundEvent getBreakingSound() {
        return getItem().getBreakingSound();
    }

    // host: the item's own behaviour, as the game calls it
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return getItem().use(level, player, hand);
    }

    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return getItem().finishUsingItem(this, level, entity);
    }

    public int getUseDuration(LivingEntity entity) {
        return getItem().getUseDuration(this, entity);
    }

    public UseAnim getUseAnimation() {
        return getItem().getUseAnimation(this);
    }

    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) {
        return getItem().getFoodProperties(this, entity);
    }

    public ItemAttributeModifiers getAttributeModifiers() {
        return getItem().getDefaultAttributeModifiers(this);
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return getItem().isCorrectToolForDrops(this, state);
    }

    public String getDescriptionId() {
        return getItem().getDescriptionId(this);
    }

    public Component getHoverName() {
        return getItem().getName(this);
    }

    // Enchantments: level per enchantment; enchant keeps the higher level like the real one.
    public void enchant(Holder<Enchantment> enchantment, int level) {
        if (level > 0) {
            enchantments.merge(enchantment, Math.min(level, 255), Integer::max);
        }
    }

    public Map<Holder<Enchantment>, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        for (Map.Entry<Holder<Enchantment>, Integer> entry : enchantments.entrySet()) {
            if (entry.getKey() == enchantment || entry.getKey().is(enchantment)) {
                return entry.getValue();
            }
        }
        return 0;
    }

    public boolean isEnchanted() {
        return !enchantments.isEmpty();
    }

    // NBT like vanilla: {id, count, components: {"minecraft:damage": n, "minecraft:enchantments": {levels: {id: level}}}}
    public Tag save(HolderLookup.Provider registries, Tag prefix) {
        if (isEmpty()) {
            throw new IllegalStateException("Cannot encode empty ItemStack");
        }
        CompoundTag tag = prefix instanceof CompoundTag compound ? compound : new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.putInt("count", getCount());
        CompoundTag components = new CompoundTag();
        if (damage > 0) {
            components.putInt("minecraft:damage", damage);
        }
        if (!enchantments.isEmpty()) {
            CompoundTag levels = new CompoundTag();
            enchantments.forEach((enchantment, level) ->
                    levels.putInt(enchantment.unwrapKey().orElseThrow().location().toString(), level));
            CompoundTag enchantmentTag = new CompoundTag();
            enchantmentTag.put("levels", levels);
            components.put("minecraft:enchantments", enchantmentTag);
        }
        if (!components.getAllKeys().isEmpty()) {
            tag.put("components", components);
        }
        return tag;
    }

    public Tag save(HolderLookup.Provider registries) {
        return save(registries, new CompoundTag());
    }

    public Tag saveOptional(HolderLookup.Provider registries) {
        return isEmpty() ? new CompoundTag() : save(registries);
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        if (!(tag instanceof CompoundTag compound)) {
            return Optional.empty();
        }
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
        if (item == null || item == Items.AIR) {
            return Optional.empty();
        }
        ItemStack stack = new ItemStack(item, compound.contains("count") ? compound.getInt("count") : 1);
        CompoundTag components = compound.getCompound("components");
        stack.damage = components.getInt("minecraft:damage");
        CompoundTag levels = components.getCompound("minecraft:enchantments").getCompound("levels");
        for (String id : levels.getAllKeys()) {
            ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id));
            stack.enchant(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key), levels.getInt(id));
        }
        return Optional.of(stack);
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        return tag.getString("id").isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.is(b.getItem());
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!a.is(b.getItem())) {
            return false;
        }
        if (a.isEmpty() && b.isEmpty()) {
            return true;
        }
        return a.damage == b.damage && a.enchantments.equals(b.enchantments);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
