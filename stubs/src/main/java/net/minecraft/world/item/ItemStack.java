// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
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
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

// Keeps item, count, damage and enchantment levels (the only components here).
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    // {"id": "ns:path", "count": n}
    public static final Codec<ItemStack> CODEC = Codec.of(stack -> {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        json.addProperty("count", stack.getCount());
        return json;
    }, json -> {
        JsonObject o = json.getAsJsonObject();
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(o.get("id").getAsString())), o.has("count") ? o.get("count").getAsInt() : 1);
    });

    /**
     * Items and enchantments go by resource location here, where the real codec sends registry ids
     * and a component patch.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
        buf.writeVarInt(stack.getCount());
        if (stack.isEmpty()) return;
        buf.writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
        buf.writeVarInt(stack.damage);
        buf.writeVarInt(stack.enchantments.size());
        stack.enchantments.forEach((e, level) -> buf.writeResourceLocation(e.unwrapKey().orElseThrow().location()).writeVarInt(level));
    }, buf -> {
        int count = buf.readVarInt();
        if (count <= 0) return EMPTY;
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(buf.readResourceLocation()), count);
        stack.damage = buf.readVarInt();
        for (int i = buf.readVarInt(); i > 0; i--) stack.enchant(enchantment(buf.registryAccess(), buf.readResourceLocation()), buf.readVarInt());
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
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    private static Holder<Enchantment> enchantment(HolderLookup.Provider registries, ResourceLocation id) {
        return registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, id));
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    public void grow(int amount) { count = getCount() + amount; }

    public void shrink(int amount) { grow(-amount); }

    public boolean is(Item item) { return getItem() == item; }

    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isInTag(tag, getItem()); }

    public boolean is(Holder<Item> holder) { return getItem() == holder.value(); }

    public ItemStack copy() { return copyWithCount(getCount()); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public ItemStack split(int amount) {
        ItemStack part = copyWithCount(Math.min(amount, getCount()));
        shrink(part.getCount());
        return part;
    }

    public int getMaxStackSize() { return getItem().maxStackSize; }

    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return getItem().maxDamage; }

    // Server side only; creative players do not wear items out. A broken item loses one from the stack.
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Enchantments such as Unbreaking do not lower the amount here, the slot is not used and
        // no break particles show, unlike the real one, which also hands the break to the entity's
        // equipped-item handling.
        int max = getItem().maxDamage;
        if (entity.level().isClientSide() || max <= 0 || isEmpty() || isCreative(entity)) return;
        damage = Math.clamp(damage + amount, 0, max);
        if (damage >= max) {
            Item broken = getItem();
            shrink(1);
            damage = 0;
            entity.playSound(broken.getBreakingSound(), 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
        }
    }

    public void consume(int amount, @Nullable LivingEntity entity) {
        if (entity == null || !isCreative(entity)) shrink(amount);
    }

    private static boolean isCreative(LivingEntity entity) { return entity instanceof Player player && player.isCreative(); }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }

    public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }

    public UseAnim getUseAnimation() { return getItem().getUseAnimation(this); }

    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) { return getItem().foodProperties; }

    public boolean isCorrectToolForDrops(BlockState state) { return getItem().isCorrectToolForDrops(this, state); }

    public String getDescriptionId() { return getItem().getDescriptionId(); }

    // enchant keeps the higher level, like the real one
    public void enchant(Holder<Enchantment> enchantment, int level) {
        if (level > 0) enchantments.merge(enchantment, Math.min(level, 255), Integer::max);
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return enchantments.entrySet().stream().filter(e -> e.getKey().is(enchantment)).mapToInt(Map.Entry::getValue).findFirst().orElse(0);
    }

    // NBT like vanilla: {id, count, components: {"minecraft:damage": n, "minecraft:enchantments": {levels: {id: level}}}}
    public Tag save(HolderLookup.Provider registries) {
        if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
        CompoundTag tag = new CompoundTag(), components = new CompoundTag(), levels = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.putInt("count", getCount());
        if (damage > 0) components.putInt("minecraft:damage", damage);
        enchantments.forEach((e, level) -> levels.putInt(e.getRegisteredName(), level));
        if (!levels.isEmpty()) {
            CompoundTag enchantmentTag = new CompoundTag();
            enchantmentTag.put("levels", levels);
            components.put("minecraft:enchantments", enchantmentTag);
        }
        if (!components.isEmpty()) tag.put("components", components);
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        if (!(tag instanceof CompoundTag compound)) return Optional.empty();
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id"))), compound.contains("count") ? compound.getInt("count") : 1);
        if (stack.isEmpty()) return Optional.empty();
        CompoundTag components = compound.getCompound("components");
        stack.damage = components.getInt("minecraft:damage");
        CompoundTag levels = components.getCompound("minecraft:enchantments").getCompound("levels");
        levels.getAllKeys().forEach(id -> stack.enchant(enchantment(registries, ResourceLocation.parse(id)), levels.getInt(id)));
        return Optional.of(stack);
    }

    // NeoForge: the item's own modifiers as ItemAttributeModifierEvent leaves them
    public ItemAttributeModifiers getAttributeModifiers() {
        return NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(this, getItem().getDefaultAttributeModifiers(this))).build();
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.is(b.getItem()) && (a.isEmpty() || a.damage == b.damage && a.enchantments.equals(b.enchantments));
    }
}
