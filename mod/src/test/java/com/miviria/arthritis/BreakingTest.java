/*
 * Exercises the mod's bare-handed breaking rules through a running Host with one joined player.
 * Each test places a block at a fixed spot and has both the server and client copies of the player
 * hold an item and attack it for a number of ticks. It then checks the resulting messages, health,
 * damage source, effects and BREAKING tag. Each test gets a fresh host from Game in join and hands
 * it back in leave, and the config test resets its own flag in a finally block so the change does
 * not leak into later tests.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.common.event.BreakingEvents;
import com.miviria.arthritis.common.network.data.BreakingData;
import com.miviria.arthritis.common.network.payloads.BreakingPayloads;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.data.ModDamageTypes;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Punching hard blocks bare-handed hurts. */
class BreakingTest {
    /**
     * Every test breaks at this one position, so each call to hold replaces whatever block an
     * earlier call left there.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void join() throws Exception {
        host = Game.host();
        player = host.join("Miner");
    }

    @AfterEach
    void leave() {
        Game.end(host);
    }

    /**
     * The server player gets a copy while the client player keeps the original stack, so the two
     * sides never hold the same ItemStack instance.
     */
    private void hold(ItemStack stack, Block block, int ticks) {
        host.place(POS, block.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack.copy());
        host.minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        host.holdAttack(POS, ticks);
    }

    /**
     * Action-bar messages come back as plain text and chat messages get a " (chat)" suffix, so an
     * expected string without the suffix also asserts which channel the warning used.
     */
    private List<String> messages() {
        return host.minecraft.player.displayedMessages.stream().map(m -> m.message().getString() + (m.actionBar() ? "" : " (chat)")).toList();
    }

    @Test
    void punchingStoneBareHandedHurtsAndMayFracture() {
        host.server.getRandom().setSeed(1); // the two hits roll 0.73 (no fracture) and 0.10 (under 1 in 4: fracture)
        hold(ItemStack.EMPTY, Blocks.STONE, 30);
        assertEquals(List.of("Stop it, you'll hurt yourself"), messages());
        assertTrue(player.getTags().contains(BreakingEvents.BREAKING));
        // Full health is 20, so 15.5 means the two seeded hits took 4.5 between them.
        assertEquals(15.5F, player.getHealth());
        assertTrue(player.getLastDamageSource().is(ModDamageTypes.HARD_PUNCH));
        int fracture = player.getEffect(ModEffects.FRACTURE).getDuration();
        // The fracture has been counting down since the hit that caused it, so a window just under
        // 400 is accepted rather than an exact value.
        assertTrue(fracture > 380 && fracture <= 400, "fracture for " + fracture);
    }

    @Test
    void pebbleOnStoneWarnsOtherwise() {
        hold(new ItemStack(ModItems.PEBBLE.get()), Blocks.STONE, 30);
        // Holding a pebble swaps in a different hint, but the hits hurt just as much, as the 15.5
        // health shows.
        assertEquals(List.of("Perhaps you should interact it..."), messages());
        assertEquals(15.5F, player.getHealth());
    }

    @Test
    void theWarningCanBeTurnedOff() {
        // Turning this client flag on only hides the warning; the damage still lands, and the
        // finally block puts the flag back even if an assertion fails.
        Config.CLIENT.disableHardBlockWarning.set(true);
        try {
            hold(ItemStack.EMPTY, Blocks.STONE, 30);
            assertEquals(List.of(), messages());
            assertEquals(15.5F, player.getHealth());
        } finally {
            Config.CLIENT.disableHardBlockWarning.set(false);
        }
    }

    @Test
    void theRightToolSoftBlocksAndCreativePlayersAreSpared() {
        // Three cases run back to back without clearing: a hatchet on a log, a bare hand on dirt,
        // and a bare hand on stone in creative mode. The empty message list and untouched 20
        // health show that none of them hurt or warned.
        hold(new ItemStack(ModItems.IRON_HATCHET.get()), Blocks.OAK_LOG, 30);
        hold(ItemStack.EMPTY, Blocks.DIRT, 30);
        host.setGameMode(GameType.CREATIVE);
        hold(ItemStack.EMPTY, Blocks.STONE, 30);
        assertEquals(List.of(), messages());
        assertEquals(20.0F, player.getHealth());
    }

    @Test
    void theWrongToolHurtsAsABareHandDoes() {
        hold(new ItemStack(ModItems.IRON_HATCHET.get()), Blocks.STONE, 30);
        assertEquals(List.of("Stop it, you'll hurt yourself"), messages());
        assertEquals(15.5F, player.getHealth());
    }

    @Test
    void theBreakingTagCancelsDropsAndHalvesBreakSpeed() {
        // One tick of holding is enough to set the BREAKING tag, which both event posts below then
        // react to.
        hold(ItemStack.EMPTY, Blocks.STONE, 1);
        assertTrue(NeoForge.EVENT_BUS.post(new BlockDropsEvent(host.server, POS, Blocks.STONE.defaultBlockState(), new ArrayList<>(), player)).isCanceled());
        // With the tag set, stone's break speed is halved from 1.0 to 0.5, while dirt keeps 1.0,
        // matching the soft block that did not hurt above.
        assertEquals(0.5F, NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, Blocks.STONE.defaultBlockState(), 1.0F, POS)).getNewSpeed());
        assertEquals(1.0F, NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, Blocks.DIRT.defaultBlockState(), 1.0F, POS)).getNewSpeed());
    }

    @Test
    void loggingInDropsALeftoverBreakingTag() {
        hold(ItemStack.EMPTY, Blocks.STONE, 1);
        // Leaving mid-swing leaves the tag behind, and rejoining under the same name must clear
        // it.
        host.leave();
        Player again = host.join("Miner");
        assertFalse(again.getTags().contains(BreakingEvents.BREAKING));
    }

    @Test
    void failingWorkDisconnectsThePlayer() {
        // Cleared first so only disconnects caused by this handler call are counted.
        host.disconnects.clear();
        // The handler runs with a null context, and the test expects this failing case to end in
        // exactly one disconnect whose reason starts with the fixed prefix.
        BreakingPayloads.handle(new BreakingData(true, 1.0F), host.context(null));
        assertEquals(1, host.disconnects.size());
        assertTrue(host.disconnects.getFirst().getString().startsWith("An error have occurred for Breaking: "));
    }
}
