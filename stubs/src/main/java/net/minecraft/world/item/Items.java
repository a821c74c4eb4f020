// Stand-in for Minecraft's net.minecraft.world.item.Items: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

// The vanilla items the mod names (plain items, not block items), the tiers' repair items and what the jobs hold.
public class Items {
    /**
     * Air, clay, mud and the sponges are block items in Minecraft, and dried kelp and the honey
     * bottle are foods; here each is a plain item with default properties.
     */
    public static final Item AIR = r("air"), BRICK = r("brick"), CLAY = r("clay"), CLAY_BALL = r("clay_ball");
    public static final Item DRIED_KELP = r("dried_kelp"), EXPERIENCE_BOTTLE = r("experience_bottle"), FLINT = r("flint"), HONEY_BOTTLE = r("honey_bottle");
    public static final Item KELP = r("kelp"), MUD = r("mud"), OMINOUS_BOTTLE = r("ominous_bottle"), SPONGE = r("sponge");
    public static final Item STICK = r("stick"), WET_SPONGE = r("wet_sponge"), IRON_INGOT = r("iron_ingot"), GOLD_INGOT = r("gold_ingot");
    public static final Item DIAMOND = r("diamond"), NETHERITE_INGOT = r("netherite_ingot");
    /**
     * In Minecraft these logs, stems, planks, slabs and stairs are block items that place their
     * blocks; here they are plain items.
     */
    public static final Item ACACIA_LOG = r("acacia_log"), ACACIA_PLANKS = r("acacia_planks"), ACACIA_SLAB = r("acacia_slab"), ACACIA_STAIRS = r("acacia_stairs"), STRIPPED_ACACIA_LOG = r("stripped_acacia_log");
    public static final Item BAMBOO_BLOCK = r("bamboo_block"), STRIPPED_BAMBOO_BLOCK = r("stripped_bamboo_block");
    public static final Item BIRCH_LOG = r("birch_log"), BIRCH_PLANKS = r("birch_planks"), BIRCH_SLAB = r("birch_slab"), BIRCH_STAIRS = r("birch_stairs"), STRIPPED_BIRCH_LOG = r("stripped_birch_log");
    public static final Item CHERRY_LOG = r("cherry_log"), CHERRY_PLANKS = r("cherry_planks"), CHERRY_SLAB = r("cherry_slab"), CHERRY_STAIRS = r("cherry_stairs"), STRIPPED_CHERRY_LOG = r("stripped_cherry_log");
    public static final Item CRIMSON_PLANKS = r("crimson_planks"), CRIMSON_SLAB = r("crimson_slab"), CRIMSON_STAIRS = r("crimson_stairs"), CRIMSON_STEM = r("crimson_stem"), STRIPPED_CRIMSON_STEM = r("stripped_crimson_stem");
    public static final Item DARK_OAK_LOG = r("dark_oak_log"), DARK_OAK_PLANKS = r("dark_oak_planks"), DARK_OAK_SLAB = r("dark_oak_slab"), DARK_OAK_STAIRS = r("dark_oak_stairs"), STRIPPED_DARK_OAK_LOG = r("stripped_dark_oak_log");
    public static final Item JUNGLE_LOG = r("jungle_log"), JUNGLE_PLANKS = r("jungle_planks"), JUNGLE_SLAB = r("jungle_slab"), JUNGLE_STAIRS = r("jungle_stairs"), STRIPPED_JUNGLE_LOG = r("stripped_jungle_log");
    public static final Item MANGROVE_LOG = r("mangrove_log"), MANGROVE_PLANKS = r("mangrove_planks"), MANGROVE_SLAB = r("mangrove_slab"), MANGROVE_STAIRS = r("mangrove_stairs"), STRIPPED_MANGROVE_LOG = r("stripped_mangrove_log");
    public static final Item OAK_LOG = r("oak_log"), OAK_PLANKS = r("oak_planks"), OAK_SLAB = r("oak_slab"), OAK_STAIRS = r("oak_stairs"), STRIPPED_OAK_LOG = r("stripped_oak_log");
    public static final Item SPRUCE_LOG = r("spruce_log"), SPRUCE_PLANKS = r("spruce_planks"), SPRUCE_SLAB = r("spruce_slab"), SPRUCE_STAIRS = r("spruce_stairs"), STRIPPED_SPRUCE_LOG = r("stripped_spruce_log");
    public static final Item STRIPPED_WARPED_STEM = r("stripped_warped_stem"), WARPED_PLANKS = r("warped_planks"), WARPED_SLAB = r("warped_slab"), WARPED_STAIRS = r("warped_stairs"), WARPED_STEM = r("warped_stem");

    /**
     * The iron sword carries no attack modifiers here, unlike Minecraft's sword, and the bow and
     * shield get no durability, which Minecraft sets at 384 and 336.
     */
    public static final Item IRON_SWORD = r("iron_sword", new Item(new Item.Properties().durability(250))), BOW = r("bow", new Usable(UseAnim.BOW, 72000));
    public static final Item SHIELD = r("shield", new Usable(UseAnim.BLOCK, 72000)), MILK_BUCKET = r("milk_bucket", new Usable(UseAnim.DRINK, 32));
    public static final Item CAMPFIRE = r("campfire", new BlockItem(Blocks.CAMPFIRE, new Item.Properties()));
    public static final Item BEEF = r("beef", new Item(new Item.Properties().food(new FoodProperties(3, 1.8F, 1.6F, List.of()))));
    public static final Item POTION = r("potion", new Usable(UseAnim.DRINK, 32)), BREAD = r("bread", new Item(new Item.Properties().food(new FoodProperties(5, 6.0F, 1.6F, List.of()))));
    public static final Item IRON_AXE = r("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties().attributes(AxeItem.createAttributes(Tiers.IRON, 6.0F, -3.1F))));
    // the iron shovel and pickaxe dig their mineable blocks, as the axe does; no attributes of their own
    public static final Item IRON_SHOVEL = r("iron_shovel", new DiggerItem(Tiers.IRON, BlockTags.MINEABLE_WITH_SHOVEL, new Item.Properties())), IRON_PICKAXE = r("iron_pickaxe", new DiggerItem(Tiers.IRON, BlockTags.MINEABLE_WITH_PICKAXE, new Item.Properties()));
    public static final Item IRON_HELMET = armor("iron_helmet", 2, EquipmentSlotGroup.HEAD), IRON_CHESTPLATE = armor("iron_chestplate", 6, EquipmentSlotGroup.CHEST);
    public static final Item IRON_LEGGINGS = armor("iron_leggings", 5, EquipmentSlotGroup.LEGS), IRON_BOOTS = armor("iron_boots", 2, EquipmentSlotGroup.FEET);

    // what these items do when used is the game's; only how they are held while in use matters here
    private static class Usable extends Item {
        private final UseAnim animation;
        private final int duration;

        Usable(UseAnim animation, int duration) {
            super(new Item.Properties());
            this.animation = animation;
            this.duration = duration;
        }

        @Override public UseAnim getUseAnimation(ItemStack stack) { return animation; }
        @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return duration; }
    }

    private static Item armor(String name, int armor, EquipmentSlotGroup slot) {
        // Only the armor modifier is given and the item has no durability; Minecraft names these
        // modifiers by armor piece, as armor.helmet, not by slot group.
        AttributeModifier modifier = new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + slot.getSerializedName()), armor, AttributeModifier.Operation.ADD_VALUE);
        return r(name, new Item(new Item.Properties().attributes(ItemAttributeModifiers.builder().add(Attributes.ARMOR, modifier, slot).build())));
    }

    private static Item r(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }

    private static Item r(String name) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
