/*
 * Client-side left-click handler that tracks whether a survival player is mining a block too hard
 * for their held item, and reports to the server with BreakingData packets. Sending true with 0
 * starts the state, and true with the block's hardness is sent every damageCooldown hold events.
 * Sending false ends the state when the tool fits, the block is soft or the player stops holding.
 */
package com.miviria.arthritis.client.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.network.data.BreakingData;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = Arthritis.MOD_ID, value = Dist.CLIENT)
public class ClientBreakingEvents {

    /**
     * -1 means not mining a hard block; 0 and above count hold events since the last damage
     * packet.
     */
    private static int BREAKING_TICK = 0;
    /**
     * START and CLIENT_HOLD are the only actions that count as still mining.
     */
    private static final Action START = Action.START;
    private static final Action CLIENT_HOLD = Action.CLIENT_HOLD;

    @SubscribeEvent
    public static void breakingBlock(PlayerInteractEvent.LeftClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();

        // Creative players are skipped before any state change.
        if (player.isCreative())
            return;

        ItemStack item = player.getMainHandItem();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Action action = event.getAction();
        boolean clientSide = level.isClientSide();
        // Block hardness; unbreakable blocks such as bedrock report -1.
        float hardness = state.getDestroySpeed(level, pos);

        // The event fires on both sides; only the client counts and sends packets, so each hold is
        // counted once.
        if (!clientSide)
            return;

        if (action == START || action == CLIENT_HOLD) {
            if (!item.isCorrectToolForDrops(state)) {
                // With the default 0.7, stone at hardness 1.5 counts as hard, while a block at
                // hardness 0.5 does not.
                if (hardness > Config.SERVER.minimumHardness.get()) {
                    // The warning shows only on START, so it appears once per click rather than on
                    // every hold event.
                    if (action == START && !Config.CLIENT.disableHardBlockWarning.getAsBoolean())
                        player.displayClientMessage(Component.translatable("arthritis.message.hard_block"), true);

                    // Leaving the idle state resets the counter and sends a start packet with zero
                    // hardness.
                    if (BREAKING_TICK == -1) {
                        BREAKING_TICK = 0;
                        PacketDistributor.sendToServer(new BreakingData(true, 0F));
                    }
                }
                else {
                    // Negative hardness reaches this branch, so unbreakable blocks get their own
                    // message and also end the damage state.
                    if (hardness < 0 && action == START && !Config.CLIENT.disableHardBlockWarning.getAsBoolean())
                        player.displayClientMessage(Component.translatable("arthritis.message.impossible_to_break"), true);

                    if (BREAKING_TICK != -1) {
                        BREAKING_TICK = -1;
                        PacketDistributor.sendToServer(new BreakingData(false, 0F));
                    }
                }
            }
            else {
                // Holding the correct tool ends the state however hard the block is.
                if (BREAKING_TICK != -1) {
                    BREAKING_TICK = -1;
                    PacketDistributor.sendToServer(new BreakingData(false, 0F));
                }
            }

            // With a cooldown of 10, the counter goes from 0 to 10 over ten hold events, then
            // resets to 0 and sends the current hardness.
            if (BREAKING_TICK > -1) {
                BREAKING_TICK++;
                if (BREAKING_TICK >= Config.SERVER.damageCooldown.get()) {
                    BREAKING_TICK = 0;
                    PacketDistributor.sendToServer(new BreakingData(true, hardness));

                }
            }

        }
        else if (BREAKING_TICK != -1) {
            // Any action other than START or CLIENT_HOLD ends an active state with a stop packet.
            BREAKING_TICK = -1;
            PacketDistributor.sendToServer(new BreakingData(false, 0F));

        }
    }

}
