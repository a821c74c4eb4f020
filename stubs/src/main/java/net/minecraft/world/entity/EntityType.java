// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    // types without a stand-in class have no factory: create(level) gives null for them
    public static final EntityType<LivingEntity> BLAZE = register("blaze", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(0.6F, 1.8F));
    public static final EntityType<LivingEntity> CAVE_SPIDER = register("cave_spider", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.7F, 0.5F));
    public static final EntityType<Creeper> CREEPER = register("creeper", Builder.of(Creeper::new, MobCategory.MONSTER).sized(0.6F, 1.7F));
    public static final EntityType<LivingEntity> DROWNED = register("drowned", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> ENDER_DRAGON = register("ender_dragon", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(16.0F, 8.0F));
    public static final EntityType<LivingEntity> ENDERMAN = register("enderman", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 2.9F));
    public static final EntityType<LivingEntity> ENDERMITE = register("endermite", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.4F, 0.3F));
    public static final EntityType<LivingEntity> EVOKER = register("evoker", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> GHAST = register("ghast", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(4.0F, 4.0F));
    public static final EntityType<LivingEntity> HOGLIN = register("hoglin", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(1.3965F, 1.4F));
    public static final EntityType<LivingEntity> HUSK = register("husk", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> ILLUSIONER = register("illusioner", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> IRON_GOLEM = register("iron_golem", Builder.<LivingEntity>createNothing(MobCategory.MISC).sized(1.4F, 2.7F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<LivingEntity> PIGLIN = register("piglin", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> PIGLIN_BRUTE = register("piglin_brute", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> PILLAGER = register("pillager", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).noSave().noSummon().sized(0.6F, 1.8F).eyeHeight(1.62F));
    public static final EntityType<LivingEntity> RAVAGER = register("ravager", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(1.95F, 2.2F));
    public static final EntityType<LivingEntity> SKELETON = register("skeleton", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.99F));
    public static final EntityType<LivingEntity> SNOW_GOLEM = register("snow_golem", Builder.<LivingEntity>createNothing(MobCategory.MISC).sized(0.7F, 1.9F));
    public static final EntityType<LivingEntity> SPIDER = register("spider", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(1.4F, 0.9F));
    public static final EntityType<LivingEntity> VEX = register("vex", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(0.4F, 0.8F));
    public static final EntityType<LivingEntity> WARDEN = register("warden", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(0.9F, 2.9F));
    public static final EntityType<LivingEntity> WITHER = register("wither", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(0.9F, 3.5F));
    public static final EntityType<LivingEntity> WITHER_SKELETON = register("wither_skeleton", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(0.7F, 2.4F));
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> ZOMBIE_VILLAGER = register("zombie_villager", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<LivingEntity> ZOMBIFIED_PIGLIN = register("zombified_piglin", Builder.<LivingEntity>createNothing(MobCategory.MONSTER).fireImmune().sized(0.6F, 1.95F));

    @Nullable private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private final boolean fireImmune;
    private final boolean canSummon;
    private final boolean canSerialize;
    private String descriptionId;

    public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, float width, float height, float eyeHeight,
                      boolean fireImmune, boolean canSummon, boolean canSerialize) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        this.fireImmune = fireImmune;
        this.canSummon = canSummon;
        this.canSerialize = canSerialize;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.build(name);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name)), type);
        return type;
    }

    @Nullable
    public T create(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return BuiltInRegistries.ENTITY_TYPE.isInTag(tag, this);
    }

    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        ResourceKey<EntityType<?>> key = BuiltInRegistries.ENTITY_TYPE.getResourceKey(this)
                .orElseThrow(() -> new IllegalStateException("Unregistered entity type " + this));
        return BuiltInRegistries.ENTITY_TYPE.getHolderOrThrow(key);
    }

    public MobCategory getCategory() { return category; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getEyeHeight() { return eyeHeight; }
    public boolean fireImmune() { return fireImmune; }
    public boolean canSummon() { return canSummon; }
    public boolean canSerialize() { return canSerialize; }

    // "entity.<namespace>.<path>" of the id this type is registered under
    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
            descriptionId = id == null ? "entity.unregistered_sadface" : "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public Component getDescription() { return Component.translatable(getDescriptionId()); }

    @Override
    public String toString() { return getDescriptionId(); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        @Nullable private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private Float eyeHeight;
        private boolean fireImmune;
        private boolean canSummon = true;
        private boolean serialize = true;

        private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>(null, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public Builder<T> fireImmune() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> noSummon() {
            this.canSummon = false;
            return this;
        }

        public Builder<T> noSave() {
            this.serialize = false;
            return this;
        }

        public EntityType<T> build(String id) {
            float eyes = eyeHeight != null ? eyeHeight : height * 0.85F;
            return new EntityType<>(factory, category, width, height, eyes, fireImmune, canSummon, serialize);
        }
    }
}
