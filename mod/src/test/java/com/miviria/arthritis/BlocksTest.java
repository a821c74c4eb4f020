/*
 * Exercises the drying net and the chopping block end to end on a test host: placing, clicks with
 * items and with an empty hand, ticking through dry and rainy weather, saving and loading,
 * rendering and breaking. Each test joins one player, works at fixed positions and checks the item
 * entities, sounds and particles the host records. Teardown ends the game, stops the rain and
 * clears the placed blocks, so the tests stay independent.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.miviria.arthritis.common.block.ChoppingBlockBlock;
import com.miviria.arthritis.common.block.DryingNetBlock;
import com.miviria.arthritis.common.block.entity.ChoppingBlockBlockEntity;
import com.miviria.arthritis.common.block.entity.DryingNetBlockEntity;
import com.miviria.arthritis.common.registry.ModSoundEvents;
import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;
import com.miviria.arthritis.common.registry.block.ModBlocks;
import com.miviria.arthritis.common.registry.item.ModItems;
import host.Host;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.WoodType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The drying net and the chopping block. */
class BlocksTest {
    /**
     * NET lies right on top of GROUND, ROOF sits one block clear above NET, and BLOCK is two
     * blocks east of NET on the same level.
     */
    private static final BlockPos GROUND = new BlockPos(10, 63, 10), NET = new BlockPos(10, 64, 10), ROOF = new BlockPos(10, 66, 10), BLOCK = new BlockPos(12, 64, 10);
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void join() throws Exception {
        host = Game.host();
        player = host.join("Worker");
    }

    @AfterEach
    void leave() {
        // Rain is turned off and the placed blocks cleared so that no test sees another's
        // leftovers.
        Game.end(host);
        host.server.setRaining(false);
        for (BlockPos pos : List.of(NET, ROOF, BLOCK)) host.place(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Puts the stack in the main hand and clicks the block, returning the server's result.
     */
    private InteractionResult use(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return host.useOn(pos);
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) host.tick();
    }

    /**
     * Every item entity in the world, in the host's order; tests read the first or the last.
     */
    private List<ItemStack> dropped() {
        return host.server.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
    }

    /**
     * Using the net item on top of the stone places the net at NET, and a yaw of 90 gives the
     * stored item a known rotation.
     */
    private DryingNetBlockEntity net(ItemStack item) {
        host.place(GROUND, Blocks.STONE.defaultBlockState());
        player.setYRot(90.0F);
        use(new ItemStack(ModBlocks.DRYING_NET.get()), GROUND);
        use(item, NET);
        return (DryingNetBlockEntity) host.server.getBlockEntity(NET);
    }

    @Test
    void theNetDriesKelpUnderTheSky() {
        DryingNetBlockEntity net = net(new ItemStack(Items.KELP, 5));
        // One kelp goes in, four stay in hand, and the yaw of 90 is recorded.
        assertEquals(List.of(1, 4, 90.0F), List.of(net.INVENTORY.getFirst().getCount(), player.getMainHandItem().getCount(), net.Y_ROT));
        // Removing the entry here lets the later check prove that drying progress marks the net
        // unsaved again.
        assertTrue(host.server.unsaved.remove(NET), "the new item is saved with the chunk");
        host.client.particles.clear();
        ticks(600);
        // 600 dry ticks add 1 each, and 1200 is the full time the net reports for kelp.
        assertEquals(List.of(600.0F, 1200), List.of(net.getCurrentProgress(), net.getMaxProgress()));
        assertTrue(host.server.unsaved.contains(NET), "and so is the progress");
        host.server.setRaining(true);
        ticks(10);
        // Ten rainy ticks take 0.5 each: 600 − 5 = 595.
        assertEquals(595.0F, net.getCurrentProgress());
        host.server.setRaining(false);
        // 595 + 605 = 1200 reaches the full time, so the kelp finishes and drops as dried kelp.
        ticks(605);
        assertTrue(net.INVENTORY.getFirst().isEmpty());
        assertTrue(dropped().getFirst().is(Items.DRIED_KELP));
        assertTrue(host.server.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.ITEM_FRAME_REMOVE_ITEM));
        assertTrue(!host.client.particles.isEmpty());
    }

    @Test
    void rainRoofsAndDirtStopTheDrying() {
        // Rain from the start: progress is expected to stay at 0 rather than go negative.
        host.server.setRaining(true);
        DryingNetBlockEntity net = net(new ItemStack(Items.KELP));
        ticks(20);
        assertEquals(0.0F, net.getCurrentProgress());
        host.server.setRaining(false);
        // A roof in dry weather stops progress as well.
        host.place(ROOF, Blocks.STONE.defaultBlockState());
        ticks(20);
        assertEquals(0.0F, net.getCurrentProgress());

        ItemStack clay = new ItemStack(Items.CLAY_BALL);
        use(clay, NET); // a full net takes nothing and gives nothing back
        assertEquals(List.of(true, 1), List.of(net.INVENTORY.getFirst().is(Items.KELP), clay.getCount()));
        use(ItemStack.EMPTY, NET);
        // The empty hand returned the kelp to the inventory and emptied the net.
        assertTrue(player.getInventory().items.stream().anyMatch(stack -> stack.is(Items.KELP)) && net.INVENTORY.getFirst().isEmpty());
        host.place(ROOF, Blocks.AIR.defaultBlockState());
        use(new ItemStack(Items.STICK), NET); // like dirt: no drying recipe
        ticks(20);
        // With no recipe the maximum is 0 and nothing advances.
        assertEquals(List.of(0.0F, 0), List.of(net.getCurrentProgress(), net.getMaxProgress()));
        // Breaking the net drops the stored stick.
        host.server.destroyBlock(NET, true);
        assertTrue(dropped().getFirst().is(Items.STICK));
    }

    @Test
    void eachDryingGivesItsOwnResultAndAFullInventoryDropsIt() {
        // Two clay balls: one goes into the net, one stays in hand for the second round.
        DryingNetBlockEntity net = net(new ItemStack(Items.CLAY_BALL, 2));
        ticks(1200);
        // Picking the first brick up removes it from the world, so the next drop is the second
        // drying's own.
        player.addItem(dropped().getFirst()); // picked up
        use(player.getMainHandItem(), NET);
        ticks(1200);
        // The second brick is a single separate item.
        assertEquals(List.of(true, 1), List.of(dropped().getLast().is(Items.BRICK), dropped().getLast().getCount()));

        use(new ItemStack(ModItems.FIBER.get()), NET);
        // Filling all 36 main slots leaves no room, so the fiber taken back must drop instead.
        for (int i = 0; i < 36; i++) player.getInventory().items.set(i, new ItemStack(Items.STICK, 64));
        net.INVENTORY.takeFirst(host.server, player); // what an empty hand's click does
        assertTrue(dropped().getLast().is(ModItems.FIBER.get()) && net.INVENTORY.getFirst().isEmpty());
    }

    @Test
    void theNetKeepsItsStateAndDrawsItsItem() {
        DryingNetBlockEntity net = net(new ItemStack(Items.KELP));
        ticks(100);
        // A fresh entity loaded from the saved tag must carry the item, the progress of 100 ticks
        // and the yaw.
        DryingNetBlockEntity loaded = new DryingNetBlockEntity(NET, host.server.getBlockState(NET));
        loaded.loadWithComponents(net.saveWithoutMetadata(host.registryAccess), host.registryAccess);
        assertEquals(List.of(true, 100.0F, 90.0F), List.of(loaded.INVENTORY.getFirst().is(Items.KELP), loaded.getCurrentProgress(), loaded.Y_ROT));
        // Both codecs read the same object: the net's codec takes only the properties, and the
        // chopping block keeps the wood type.
        JsonObject block = JsonParser.parseString("{\"properties\": {}, \"wood_type\": \"birch\"}").getAsJsonObject();
        assertEquals(List.of(DryingNetBlock.class, WoodType.BIRCH), List.of(DryingNetBlock.CODEC.decode(block).getClass(), ChoppingBlockBlock.CODEC.decode(block).type()));

        // Builds the net's renderer from the provider the host registered for its block entity
        // type.
        @SuppressWarnings("unchecked")
        BlockEntityRenderer<DryingNetBlockEntity> renderer = ((BlockEntityRendererProvider<DryingNetBlockEntity>) host.renderers.blockEntityRenderers
                .get(ModBlockEntityTypes.DRYING_NET.get())).create(new BlockEntityRendererProvider.Context());
        var rendered = Minecraft.getInstance().getItemRenderer().rendered;
        rendered.clear();
        for (Item item : List.of(Items.KELP, Items.HONEY_BOTTLE, ModBlocks.OAK_CHOPPING_LOG.asItem())) {
            net.INVENTORY.setStackInSlot(0, new ItemStack(item));
            renderer.render(net, 0.0F, new PoseStack(), null, 0, 0);
        }
        // The y translation of each drawn pose gives the height, and flat items, upright items and
        // blocks each get their own.
        assertEquals(List.of(0.09375F, 0.3125F, 0.25F), rendered.stream().map(r -> r.pose().m31()).toList(), "laid down, upright, as a block");
    }

    @Test
    void axesChopWhatLiesOnTheBlock() {
        host.place(BLOCK, ModBlocks.OAK_CHOPPING_LOG.get().defaultBlockState());
        ChoppingBlockBlockEntity block = (ChoppingBlockBlockEntity) host.server.getBlockEntity(BLOCK);
        // Both a vanilla axe and the hatchet must chop.
        for (Item axe : List.of(Items.IRON_AXE, ModItems.IRON_HATCHET.get())) {
            use(new ItemStack(Items.OAK_LOG), BLOCK);
            ItemStack tool = new ItemStack(axe);
            // The server reports CONSUME for a chop.
            assertEquals(InteractionResult.CONSUME, use(tool, BLOCK));
            // One oak log gives four planks, costs the tool one point and empties the block.
            assertEquals(List.of(true, 4, 1, true), List.of(dropped().getLast().is(Items.OAK_PLANKS), dropped().getLast().getCount(), tool.getDamageValue(), block.INVENTORY.getFirst().isEmpty()));
        }
        assertTrue(host.server.sounds.getLast().sound() == ModSoundEvents.CHOP.get());

        use(new ItemStack(Items.OAK_LOG), BLOCK);
        // A stick matches no recipe with the log, so the log stays.
        use(new ItemStack(Items.STICK), BLOCK);
        assertTrue(block.INVENTORY.getFirst().is(Items.OAK_LOG));
        use(ItemStack.EMPTY, BLOCK);
        // The empty hand takes the log back into the main hand.
        assertTrue(player.getMainHandItem().is(Items.OAK_LOG) && block.INVENTORY.getFirst().isEmpty());

        use(new ItemStack(Items.OAK_PLANKS), BLOCK);
        use(new ItemStack(Items.IRON_AXE), BLOCK);
        // Planks chopped with an axe give stairs.
        assertTrue(dropped().getLast().is(Items.OAK_STAIRS));
        use(new ItemStack(Items.OAK_PLANKS), BLOCK);
        host.server.destroyBlock(BLOCK, true);
        // Breaking the block drops the stored planks.
        assertTrue(dropped().getLast().is(Items.OAK_PLANKS));
    }
}
