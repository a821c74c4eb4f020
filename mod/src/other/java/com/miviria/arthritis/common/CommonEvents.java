/*
 * Adds injury mechanics through NeoForge game events. Tools get mainhand bleed and fracture chance
 * modifiers, and when a living attacker deals damage, those attribute values plus enchantment
 * levels are rolled to apply bleed or fracture. Fire damage stacks afterburn, which lowers the
 * health that healing can reach. A survival player who starts punching a hard block with no tool
 * is tagged MARKED on the server and hurt on a config cooldown each tick until a later click,
 * respawn, load or game mode change clears the tag. Long falls cripple, and burning unpowered
 * creepers ignite.
 */
package com.miviria.arthritis.common;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.datagen.ModItemTags;
import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.common.registry.ModDamageTypes;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.ModEnchantments;

import java.util.Objects;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/*|***************************************************|
  |    This class handles all of the common events.    |
  |***************************************************|*/

@EventBusSubscriber(modid = "arthritis")
public class CommonEvents {

    /**
     * Entity tag string that leftClickBlock adds and the handlers below check and remove, so every
     * use must compare against this exact value.
     */
    public static final String MARKED = Arthritis.id(Arthritis.id("marked"));
    /**
     * Entity tag that only the client branch of playerTicked adds or removes, kept in step with
     * whether the cripple effect is present.
     */
    public static final String CRIPPLED = Arthritis.id(Arthritis.id("crippled"));

    /**
     * Later tag checks overwrite earlier ones, so the last match wins. A fracture-tagged tool
     * starts at 0.05, becomes 0.25 as an axe, 0.3 as a shovel and 0.5 as a mace. A bleed-tagged
     * tool starts at 0.1, and a sword or axe raises it to 0.25.
     */
    @SubscribeEvent
    public static void itemAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        float bleedChance = 0.0f;
        float fractureChance = 0.0f;

        // Stacks outside the common tools tag get no modifier here, even if they carry the mod's
        // bleed or fracture tags.
        if (!stack.is(Tags.Items.TOOLS))
            return;

        if (stack.is(ModItemTags.CAUSE_BLEED)) {
            bleedChance = 0.1f;
            if (stack.is(ItemTags.SWORDS) || stack.is(ItemTags.AXES))
                bleedChance = 0.25f;
        }

        if (stack.is(ModItemTags.CAUSE_FRACTURE)) {
            fractureChance = 0.05f;

            if (stack.is(ItemTags.AXES))
                fractureChance = 0.25f;

            if (stack.is(ItemTags.SHOVELS))
                fractureChance = 0.3f;

            if (stack.is(Tags.Items.TOOLS_MACE))
                fractureChance = 0.5f;
        }

        // A zero chance adds no modifier. ADD_VALUE stacks onto the holder's base, so a player
        // with base 0 holding a bleed-tagged sword reaches 0.25.
        if (bleedChance > 0.0f) {
            event.addModifier(ModAttributes.BLEED_CHANCE, new AttributeModifier(Arthritis.id("bleed_chance"), bleedChance, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        }

        if (fractureChance > 0.0f) {
            event.addModifier(ModAttributes.FRACTURE_CHANCE, new AttributeModifier(Arthritis.id("fracture_chance"), fractureChance, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        }
    }

    // Afterburn caps how far an entity can heal
    @SubscribeEvent
    public static void livingHealed(LivingHealEvent event) {
        LivingEntity entity = event.getEntity();
        float amount = event.getAmount();
        MobEffectInstance afterburn = entity.getEffect(ModEffects.AFTERBURN);

        if (afterburn != null) {
            float currentHealth = entity.getHealth();
            float maxHealth = entity.getMaxHealth();
            // Each amplifier level removes half a point from the cap, which is kept between 10%
            // and 100% of max health. For example, max 20 with amplifier 3 gives 20 - 4/2 = 18.
            float effectMaxHealth = (float) Math.clamp(maxHealth - ((afterburn.getAmplifier() + 1) / 2.0f), maxHealth * 0.1, maxHealth);
            // The clamp never lets the heal go negative. With current 17, heal 4 and cap 18, it
            // yields 18 - 17 = 1. At or above the cap, the heal becomes 0.
            float newAmount = Math.clamp(currentHealth + amount, currentHealth, Math.max(currentHealth, effectMaxHealth)) - currentHealth;

            event.setAmount(newAmount);
        }
    }

    /**
     * Any fire-tagged damage adds or stacks 400 ticks of afterburn on the victim, whoever the
     * source is. The bleed and fracture rolls happen only when the source entity is a
     * LivingEntity.
     */
    @SubscribeEvent
    public static void livingDamaged(LivingDamageEvent.Pre event) {
        DamageSource damageSource = event.getSource();
        LivingEntity victim = event.getEntity();


        if (damageSource.is(DamageTypeTags.IS_FIRE)) {
            ModEffects.addOrStackMobEffect(ModEffects.AFTERBURN, victim, 20 * 20);
        }

        if (damageSource.getEntity() instanceof LivingEntity attacker) {
            Level level = victim.level();
            RegistryAccess registryAccess = level.registryAccess();
            RandomSource random = level.getRandom();
            Registry<Enchantment> registry = registryAccess.registryOrThrow(Registries.ENCHANTMENT);

            // Types that ModEvents gave no attribute return null, so the registered default value
            // is used instead.
            AttributeInstance bleedChance = attacker.getAttribute(ModAttributes.BLEED_CHANCE);
            double maxBleedChance = 0;
            if (bleedChance != null) {
                maxBleedChance = bleedChance.getValue();
            } else {
                maxBleedChance = ModAttributes.BLEED_CHANCE.value().getDefaultValue();
            }
            
            AttributeInstance fractureChance = attacker.getAttribute(ModAttributes.FRACTURE_CHANCE);
            double maxFractureChance = 0;
            if (fractureChance != null) {
                maxFractureChance = fractureChance.getValue();
            } else {
                maxFractureChance = ModAttributes.FRACTURE_CHANCE.value().getDefaultValue();
            }
            
            int sharpnessLevel = 0;
            int hardSwingLevel = 0;
            
            // With no weapon item, both enchantment levels stay 0 and only the attribute chance
            // counts.
            if (damageSource.getWeaponItem() != null) {
                sharpnessLevel = EnchantmentHelper.getTagEnchantmentLevel((registry.getHolderOrThrow(Enchantments.SHARPNESS)), damageSource.getWeaponItem());
                hardSwingLevel = EnchantmentHelper.getTagEnchantmentLevel((registry.getHolderOrThrow(ModEnchantments.HARD_SWING)), damageSource.getWeaponItem());
            }

            // Combined armor and toughness of the victim, currently only logged
            int reduction = (int) Math.floor(Objects.requireNonNull(victim.getAttribute(Attributes.ARMOR_TOUGHNESS)).getValue() + Objects.requireNonNull(victim.getAttribute(Attributes.ARMOR)).getValue());
            Arthritis.LOGGER.info(String.valueOf(reduction));

            // nextFloat is in [0,1), so a total of 1 or more always triggers. For example, base
            // 0.25 plus Sharpness 3 gives 0.55, and the duration is 200 + 20 * 4 = 280 ticks.
            if (random.nextFloat() <= (maxBleedChance + (sharpnessLevel / 10d))) {
                int effectTime = 10 * 20 + (20 * (1 + sharpnessLevel));

                ModEffects.applyBleed(victim, effectTime);
            }

            // Same roll and duration formula as bleed, but driven by the fracture attribute and
            // the hard swing level.
            if (random.nextFloat() <= (maxFractureChance + (hardSwingLevel / 10d))) {
                int effectTime = 10 * 20 + (20 * (1 + hardSwingLevel));

                ModEffects.applyFractureOrCripple(victim, effectTime);
            }
        }
    }

    /**
     * Creative players are skipped entirely, so their MARKED tag is cleared by gameModeChanged
     * rather than here.
     */
    @SubscribeEvent
    public static void leftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();

        if (player.isCreative())
            return;

        ItemStack item = player.getMainHandItem();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        PlayerInteractEvent.LeftClickBlock.Action action = event.getAction();

        boolean hasTag = player.getTags().contains(MARKED);
        boolean clientSided = level.isClientSide();
        float hardness = state.getDestroySpeed(level, pos);

        // Only a START click without a tool is checked. Negative hardness means the block cannot
        // be broken, and the client only shows action bar messages. The server tags the player
        // once hardness exceeds the configured minimum. Any other click, such as one with a tool
        // or a later action, removes the tag on the server.
        if (action == PlayerInteractEvent.LeftClickBlock.Action.START && !item.is(Tags.Items.TOOLS)) {
            if (clientSided) {
                if (hardness < 0.0f) {
                    player.displayClientMessage(Component.translatable("arthritis.message.impossible_to_break"), true);
                } else if (hardness > Config.COMMON.minimumHardness.get()) {
                    player.displayClientMessage(Component.translatable("arthritis.message.hard_block"), true);
                }
            } else if (!hasTag && (hardness > Config.COMMON.minimumHardness.get())) {
                player.addTag(MARKED);
            }
        } else if (hasTag && !clientSided)
            player.removeTag(MARKED);
    }

    /**
     * Dead players are skipped. On the client, the CRIPPLED tag follows the cripple effect. On the
     * server, a marked player takes hardPunch damage whenever tickCount is a multiple of the
     * configured cooldown, so a cooldown of 20 hurts once every 20 ticks. Each hit has a 5% chance
     * of adding 200 ticks of fracture.
     */
    @SubscribeEvent
    public static void playerTicked(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.getHealth() <= 0.0f)
            return;

        Level level = player.level();
        Integer cooldown = Config.COMMON.damageCooldown.get();
        float damage = Config.COMMON.breakingDamage.get().floatValue();
        Set<String> tags = player.getTags();

        if (level.isClientSide()) {
            boolean hasCrippledTag = tags.contains(CRIPPLED);

            if (player.getEffect(ModEffects.CRIPPLE) != null) {
                if (!hasCrippledTag)
                    player.addTag(CRIPPLED);
            } else {
                if (hasCrippledTag) {
                    player.removeTag(CRIPPLED);
                }
            }

        } else {
            if (tags.contains(MARKED)) {
                if (player.tickCount % cooldown == 0) {
                    player.hurt(ModDamageTypes.hardPunch(level), damage);
                    RandomSource random = level.getRandom();

                    if (random.nextFloat() <= 0.05f) {
                        player.addEffect(new MobEffectInstance(ModEffects.FRACTURE, 10 * 20));
                    }
                }
            }
        }
    }

    /**
     * Entity tags are saved with the player, so clearing MARKED here and in the two handlers below
     * keeps a stale tag from hurting the player after respawn, a reload or a mode switch.
     */
    @SubscribeEvent
    public static void playerRespawned(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        Level level = player.level();

        if (!level.isClientSide()) {
            boolean hasTag = player.getTags().contains(MARKED);

            if (hasTag)
                player.removeTag(MARKED);
        }
    }

    /**
     * Unlike respawn and game mode changes, this handler runs with no side check.
     */
    @SubscribeEvent
    public static void loadFromFile(PlayerEvent.LoadFromFile event) {
        Player player = event.getEntity();
        boolean hasTag = player.getTags().contains(MARKED);

        if (hasTag)
            player.removeTag(MARKED);
    }

    @SubscribeEvent
    public static void gameModeChanged(PlayerEvent.PlayerChangeGameModeEvent event) {
        Player player = event.getEntity();
        Level level = player.level();
        if (!level.isClientSide()) {
            boolean hasTag = player.getTags().contains(MARKED);

            if (hasTag)
                player.removeTag(MARKED);
        }
    }

    /**
     * Falls of 8 or more blocks cripple for floor(distance * 20 * multiplier) ticks, so 10 blocks
     * with a multiplier of 1 gives 200 ticks.
     */
    @SubscribeEvent
    public static void entityFall(LivingFallEvent event) {
        LivingEntity living = event.getEntity();
        float distance = event.getDistance();
        float damageMultiplier = event.getDamageMultiplier();

        if (distance >= 8.0f) {
            living.addEffect(new MobEffectInstance(ModEffects.CRIPPLE, (int) Math.floor(distance * 20f * damageMultiplier)));
        }
    }

    /**
     * A burning creeper that is neither ignited nor powered is ignited, and an ignited creeper has
     * bleed removed on every tick.
     */
    @SubscribeEvent
    public static void entityTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();
        if (entity instanceof Creeper creeper) {
            if (!creeper.isIgnited()) {
                if (!creeper.isPowered() && entity.isOnFire()) {
                    creeper.ignite();
                }
            } else {
                creeper.removeEffect(ModEffects.BLEED);
            }
        }
    }
}
