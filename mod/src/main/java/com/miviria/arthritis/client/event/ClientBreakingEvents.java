/*
 * On the client, tracks how long the player keeps holding left click on a block that is too hard
 * for the item in hand. It sends BreakingData packets to the server: a start packet, a repeat
 * packet carrying the block's hardness each time the counter reaches damageCooldown, and a stop
 * packet when the hold ends. Its only state is the static BREAKING_TICK counter, where -1 means
 * idle. Warnings go to the action bar unless the client disables them.
 */
package com.miviria.arthritis.client.event;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.network.data.BreakingData;
import com.miviria.arthritis.common.registry.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * This Events handle the client side logic of Breaking block Event.
 * It handles the logistic of calculating about when to send the server the breaking data and when it is not pls stop damaging now.
 */
@EventBusSubscriber(modid = "arthritis", value = Dist.CLIENT)
public class ClientBreakingEvents
{
	/**
	 * -1 means no hard-block hold is active. A value of 0 or more counts the hold events since the
	 * last packet.
	 */
	private static int BREAKING_TICK = -1;
	private static final PlayerInteractEvent.LeftClickBlock.Action CLIENT_HOLD = PlayerInteractEvent.LeftClickBlock.Action.CLIENT_HOLD;

	@SubscribeEvent
	public static void breakingBlock(PlayerInteractEvent.LeftClickBlock event)
	{
		final Level level = event.getLevel();
		final Player player = event.getEntity();

		// we only want the client side(player) to execute this...
        // because network -> server handle damaging the player

		if (player.isCreative() || !level.isClientSide()) return;

		final ItemStack item = player.getMainHandItem();
		final BlockPos pos = event.getPos();
		final BlockState state = level.getBlockState(pos);
		final PlayerInteractEvent.LeftClickBlock.Action action = event.getAction();
		final float hardness = state.getDestroySpeed(level, pos);


		if (action == CLIENT_HOLD)
		{
			// Starting requires either a non-tool item, or a tool that cannot harvest this block.
			if (!item.is(Tags.Items.TOOLS) || !item.isCorrectToolForDrops(state))
			{
				// Starting only happens from idle, so holding on stone (hardness 1.5 > 0.7) sends
				// one start packet. That packet carries hardness 0, and the counter does not
				// advance on the same event.
				if (hardness > Config.SERVER.minimumHardness.get() && BREAKING_TICK == -1)
				{
					BREAKING_TICK = 0;
					PacketDistributor.sendToServer(new BreakingData(true, 0));

					if (item.is(ModItems.PEBBLE) && state.is(Tags.Blocks.STONES))
						displayClientMessage(Component.translatable("arthritis.message.pebble"), player);
					else
						displayClientMessage(Component.translatable("arthritis.message.hard_block"), player);
					return;
				}
			}

			// This branch is also reached once a hold is running, even after switching to a proper
			// tool. With damageCooldown 10, the counter goes 1..10 and then resets to 0 as the
			// packet is sent.
			if (BREAKING_TICK >= 0)
			{
				BREAKING_TICK++;

				if (BREAKING_TICK >= Config.SERVER.damageCooldown.get())
				{
					BREAKING_TICK = 0;
					PacketDistributor.sendToServer(new BreakingData(true, hardness));
				}
				return;
			}
		}

		// Any action other than CLIENT_HOLD ends an active hold. A negative destroy speed marks an
		// unbreakable block, which gets its own message before the stop packet.
		if (BREAKING_TICK != -1)
		{
			BREAKING_TICK = -1;

			if (hardness < 0)
				displayClientMessage(Component.translatable("arthritis.message.impossible_to_break"), player);
			PacketDistributor.sendToServer(new BreakingData(false, 0));
		}
	}

    private static void displayClientMessage(Component component, Player player)
    {
        // Passing true shows the message above the hotbar rather than in chat.
        if (!Config.CLIENT.disableHardBlockWarning.getAsBoolean())
            player.displayClientMessage(component, true);
    }
}
