/*
 * Uses the shared host to place blocks and drive item use, ticks and eating, checking knapping
 * with pebbles, hatchet stats, campfire lighting, stonecutter and campfire damage, and raw-meat
 * poisoning. Rolls are fixed by seeding the server random just before the call that draws them.
 * Config flags and the food-poisoning tag are global, so the after-each step and a finally block
 * put them back.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.data.ModDamageTypes;
import host.Host;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.Tags;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Pebbles, hatchets, the firestarter and campfires, stonecutters, raw meat. */
class ToolsTest {
    /**
     * ABOVE is where an item used on the top of POS places its block; CUTTER and FIRE sit one
     * block either side of POS.
     */
    private static final BlockPos POS = new BlockPos(4, 64, 4), ABOVE = new BlockPos(4, 65, 4), CUTTER = new BlockPos(5, 64, 4), FIRE = new BlockPos(3, 64, 4);

    private static Vec3 feet(BlockPos pos) {
        // Block centre at the block's own Y, so an entity placed here stands inside that block's
        // space.
        return new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void join() throws Exception {
        host = Game.host();
        player = host.join("Crafter");
    }

    @AfterEach
    void leave() {
        // Resets the two flags the cutter and meat tests turn on.
        Game.end(host);
        Config.SERVER.disableBleed.set(false);
        Config.SERVER.disableFoodPoisoning.set(false);
    }

    // what the game does when the player uses the item in hand on the top of a block
    private InteractionResult useOn(Level level, Player user, BlockPos pos) {
        // Unlike host.useOn, takes the level and the user, so the same use can run on the client
        // level with the client player. The hit lands at the centre of the block's top face.
        ItemStack stack = user.getMainHandItem();
        return stack.getItem().useOn(new UseOnContext(level, user, InteractionHand.MAIN_HAND, stack, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false)));
    }

    private int count(Item item) {
        // Sums counts over all main-inventory stacks, so items that are split across stacks are
        // counted together.
        return player.getInventory().items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    /**
     * Seed 4097 finds a second pebble and a flint shard, and the stone becomes cobblestone. The
     * immediate second use passes on cooldown and does no damage, and eight ticks end the
     * cooldown. With seed 0 nothing is found and the stone stays. The six damaging uses are the
     * first, the deepslate one, the seed 0 one and three more. On the client the use passes and
     * only plays a stone sound, and on dirt it passes without damage.
     */
    @Test
    void pebblesKnapStoneIntoFlint() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PEBBLE.get()));
        host.place(POS, Blocks.STONE.defaultBlockState());
        host.server.getRandom().setSeed(4097); // 0.098: a second pebble; 0.145: a flint shard
        assertEquals(InteractionResult.CONSUME, host.useOn(POS));
        assertEquals(Blocks.COBBLESTONE, host.server.getBlockState(POS).getBlock());
        host.place(POS, Blocks.STONE.defaultBlockState());
        assertEquals(InteractionResult.PASS, host.useOn(POS), "on cooldown");
        assertEquals(List.of(2, 1, 1), List.of(count(ModItems.PEBBLE.get()), count(ModItems.FLINT_SHARD.get()), player.getMainHandItem().getDamageValue()));
        for (int i = 0; i < 8; i++) host.tick();
        assertFalse(player.getCooldowns().isOnCooldown(ModItems.PEBBLE.get()));

        host.place(POS, Blocks.DEEPSLATE.defaultBlockState());
        host.server.getRandom().setSeed(4097);
        useOn(host.server, player, POS);
        assertEquals(Blocks.COBBLED_DEEPSLATE, host.server.getBlockState(POS).getBlock());
        host.place(POS, Blocks.STONE.defaultBlockState());
        host.server.getRandom().setSeed(0); // 0.731 and 0.831: nothing found
        useOn(host.server, player, POS);
        assertEquals(List.of(3, 2, Blocks.STONE), List.of(count(ModItems.PEBBLE.get()), count(ModItems.FLINT_SHARD.get()), host.server.getBlockState(POS).getBlock()));
        for (int i = 0; i < 3; i++) useOn(host.server, player, POS);
        assertTrue(player.getMainHandItem().isEmpty(), "six uses break it");
        assertEquals(SoundEvents.DRIPSTONE_BLOCK_BREAK, host.server.sounds.getLast().sound());

        host.minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PEBBLE.get()));
        assertEquals(InteractionResult.PASS, useOn(host.client, host.minecraft.player, POS));
        assertEquals(SoundEvents.STONE_BREAK, host.client.sounds.getLast().sound());
        host.place(POS, Blocks.DIRT.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PEBBLE.get()));
        assertEquals(InteractionResult.PASS, useOn(host.server, player, POS));
        assertEquals(0, player.getMainHandItem().getDamageValue());
    }

    /**
     * Each hatchet is in the axe tag and mines oak logs properly. The flint one has 131
     * durability, 5.5 attack damage and 1.6 attack speed, rounded to one decimal because the sum
     * isn't exact.
     */
    @Test
    void hatchetsAreAxes() {
        for (Item hatchet : List.of(ModItems.FLINT_HATCHET.get(), ModItems.IRON_HATCHET.get(), ModItems.GOLDEN_HATCHET.get(), ModItems.DIAMOND_HATCHET.get(), ModItems.NETHERITE_HATCHET.get())) {
            ItemStack stack = new ItemStack(hatchet);
            assertTrue(stack.is(ItemTags.AXES) && stack.isCorrectToolForDrops(Blocks.OAK_LOG.defaultBlockState()), hatchet.toString());
        }
        assertEquals(131, new ItemStack(ModItems.FLINT_HATCHET.get()).getMaxDamage());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FLINT_HATCHET.get()));
        host.tick();
        assertEquals(List.of(5.5, 1.6), List.of(player.getAttributeValue(Attributes.ATTACK_DAMAGE), Math.round(player.getAttributeValue(Attributes.ATTACK_SPEED) * 10) / 10.0));
    }

    /**
     * The campfire item used on the stone places an unlit campfire at ABOVE. The firestarter
     * passes on plain stone, lights the campfire, and takes 1 durability.
     */
    @Test
    void placedCampfiresAreUnlitUntilTheFirestarter() {
        host.place(POS, Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.CAMPFIRE));
        useOn(host.server, player, POS);
        assertEquals(List.of(Blocks.CAMPFIRE, false), List.of(host.server.getBlockState(ABOVE).getBlock(), host.server.getBlockState(ABOVE).getValue(CampfireBlock.LIT)));

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FIRESTARTER.get()));
        assertEquals(InteractionResult.PASS, useOn(host.server, player, POS));
        assertEquals(InteractionResult.CONSUME, useOn(host.server, player, ABOVE));
        assertTrue(host.server.getBlockState(ABOVE).getValue(CampfireBlock.LIT));
        assertEquals(1, player.getMainHandItem().getDamageValue());
    }

    /**
     * In one tick the stonecutter takes 1 health, 20 to 19, as sawed damage, and gives bleed 0 for
     * 100 ticks. The lit campfire sets 80 fire ticks on a mob but doesn't ignite a dropped item.
     * With bleed disabled the cutter deals no damage at all, and an unlit campfire doesn't burn.
     */
    @Test
    void stonecuttersSawAndCampfiresBurn() {
        host.place(CUTTER, Blocks.STONECUTTER.defaultBlockState());
        host.place(FIRE, Blocks.CAMPFIRE.defaultBlockState());
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, host.server) {};
        LivingEntity burning = new LivingEntity(EntityType.ZOMBIE, host.server) {};
        ItemEntity item = new ItemEntity(host.server, 0, 0, 0, new ItemStack(Items.STICK));
        zombie.setPos(feet(CUTTER));
        burning.setPos(feet(FIRE));
        for (var entity : List.of(zombie, burning, item)) host.server.addFreshEntity(entity);
        item.setPos(feet(FIRE));
        host.tick();
        assertEquals(19.0F, zombie.getHealth());
        assertTrue(zombie.getLastDamageSource().is(ModDamageTypes.SAWED));
        assertEquals(List.of(0, 100), List.of(zombie.getEffect(ModEffects.BLEED).getAmplifier(), zombie.getEffect(ModEffects.BLEED).getDuration()));
        assertEquals(80, burning.getRemainingFireTicks());
        assertFalse(item.isOnFire());
        for (int i = 0; i < 11; i++) host.tick(); // the bleed hit of the next tick gives hurt time again
        assertEquals(1, zombie.getEffect(ModEffects.BLEED).getAmplifier());

        Config.SERVER.disableBleed.set(true);
        host.place(FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false));
        LivingEntity spared = new LivingEntity(EntityType.ZOMBIE, host.server) {}, cold = new LivingEntity(EntityType.ZOMBIE, host.server) {};
        spared.setPos(feet(CUTTER));
        cold.setPos(feet(FIRE));
        host.server.addFreshEntity(spared);
        host.server.addFreshEntity(cold);
        host.tick();
        assertEquals(List.of(20.0F, false, false), List.of(spared.getHealth(), spared.hasEffect(ModEffects.BLEED), cold.isOnFire()));
    }

    private MobEffectInstance eat(Item food, long seed) {
        // Cleared first so poison from an earlier call isn't read as this meal's.
        player.removeEffect(MobEffects.POISON);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(food));
        food.use(host.server, player, InteractionHand.MAIN_HAND);
        // Seeded after use() but before the ticks, so the poison roll comes during eating, which
        // the 32 ticks carry to the end.
        host.server.getRandom().setSeed(seed);
        for (int i = 0; i < 32; i++) host.tick();
        return player.getEffect(MobEffects.POISON);
    }

    /**
     * Beef with seed 0 rolls 0.731, under the 0.75 probability, and poisons at level 0 for 300
     * ticks. Seed 256 rolls 0.754 and doesn't. Bread is not in the tag, and the disable flag stops
     * it. A test food in the tag with its own certain poison ends with its own 100-tick poison,
     * not the 300 the beef got. The finally puts the tag back to beef alone for other tests.
     */
    @Test
    void rawMeatMayPoison() {
        MobEffectInstance poison = eat(Items.BEEF, 0); // 0.731 < 0.75
        assertEquals(List.of(0, 300), List.of(poison.getAmplifier(), poison.getDuration()));
        assertNull(eat(Items.BEEF, 256)); // 0.754
        assertNull(eat(Items.BREAD, 0));
        Config.SERVER.disableFoodPoisoning.set(true);
        assertNull(eat(Items.BEEF, 0));
        Config.SERVER.disableFoodPoisoning.set(false);

        Item spoiled = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", "spoiled_meat"), new Item(new Item.Properties().food(new FoodProperties(2, 0.1F, 1.6F,
                List.of(new FoodProperties.PossibleEffect(() -> new MobEffectInstance(MobEffects.POISON, 100, 0), 1.0F))))));
        BuiltInRegistries.ITEM.bindTag(Tags.Items.FOODS_FOOD_POISONING, Set.of(Items.BEEF, spoiled));
        try {
            assertEquals(100, eat(spoiled, 0).getDuration());
        } finally {
            BuiltInRegistries.ITEM.bindTag(Tags.Items.FOODS_FOOD_POISONING, Set.of(Items.BEEF));
        }
    }
}
