// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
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

/**
 * Each constant registers itself under the minecraft namespace in the built-in entity type
 * registry. It carries the width, height and fire immunity that Entity reads for its bounding box,
 * eye height and burning.
 */
public class EntityType<T extends Entity> {
    // mobs without a stand-in class have no factory: create(level) gives null for them
    public static final EntityType<Entity> ARROW = mob("arrow", 0.5F, 0.5F, false);
    public static final EntityType<Entity> FIREBALL = mob("fireball", 1.0F, 1.0F, false);
    public static final EntityType<LivingEntity> BLAZE = mob("blaze", 0.6F, 1.8F, true);
    public static final EntityType<LivingEntity> CAVE_SPIDER = mob("cave_spider", 0.7F, 0.5F, false);
    public static final EntityType<Creeper> CREEPER = register("creeper", new EntityType<>(Creeper::new, 0.6F, 1.7F, false));
    public static final EntityType<LivingEntity> DROWNED = mob("drowned", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> ENDER_DRAGON = mob("ender_dragon", 16.0F, 8.0F, true);
    public static final EntityType<LivingEntity> ENDERMAN = mob("enderman", 0.6F, 2.9F, false);
    public static final EntityType<LivingEntity> ENDERMITE = mob("endermite", 0.4F, 0.3F, false);
    public static final EntityType<LivingEntity> EVOKER = mob("evoker", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> GHAST = mob("ghast", 4.0F, 4.0F, true);
    public static final EntityType<LivingEntity> HOGLIN = mob("hoglin", 1.3965F, 1.4F, false);
    public static final EntityType<LivingEntity> HUSK = mob("husk", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> ILLUSIONER = mob("illusioner", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> IRON_GOLEM = mob("iron_golem", 1.4F, 2.7F, false);
    public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(ItemEntity::new, 0.25F, 0.25F, false));
    public static final EntityType<LivingEntity> PIGLIN = mob("piglin", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> PIGLIN_BRUTE = mob("piglin_brute", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> PILLAGER = mob("pillager", 0.6F, 1.95F, false);
    public static final EntityType<Player> PLAYER = mob("player", 0.6F, 1.8F, false);
    public static final EntityType<LivingEntity> RAVAGER = mob("ravager", 1.95F, 2.2F, false);
    public static final EntityType<LivingEntity> SKELETON = mob("skeleton", 0.6F, 1.99F, false);
    public static final EntityType<LivingEntity> SNOW_GOLEM = mob("snow_golem", 0.7F, 1.9F, false);
    public static final EntityType<LivingEntity> SPIDER = mob("spider", 1.4F, 0.9F, false);
    public static final EntityType<LivingEntity> VEX = mob("vex", 0.4F, 0.8F, true);
    public static final EntityType<LivingEntity> WARDEN = mob("warden", 0.9F, 2.9F, true);
    public static final EntityType<LivingEntity> WITHER = mob("wither", 0.9F, 3.5F, true);
    public static final EntityType<LivingEntity> WITHER_SKELETON = mob("wither_skeleton", 0.7F, 2.4F, true);
    public static final EntityType<LivingEntity> ZOMBIE = mob("zombie", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> ZOMBIE_VILLAGER = mob("zombie_villager", 0.6F, 1.95F, false);
    public static final EntityType<LivingEntity> ZOMBIFIED_PIGLIN = mob("zombified_piglin", 0.6F, 1.95F, true);

    @Nullable private final EntityFactory<T> factory;
    final float width, height;
    final boolean fireImmune;

    private EntityType(@Nullable EntityFactory<T> factory, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    private static <T extends Entity> EntityType<T> mob(String name, float width, float height, boolean fireImmune) {
        return register(name, new EntityType<>(null, width, height, fireImmune));
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        BuiltInRegistries.ENTITY_TYPE.register(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name)), type);
        return type;
    }

    @Nullable public T create(Level level) { return factory == null ? null : factory.create(this, level); }
    public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.isInTag(tag, this); }

    public Component getDescription() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return Component.translatable("entity." + id.getNamespace() + "." + id.getPath());
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * This stub drops the category, while the real builder keeps it for spawning.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * Does nothing in this stub, while the real builder marks the type so that the summon
         * command refuses it.
         */
        public Builder<T> noSummon() { return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height, false); }
    }
}
