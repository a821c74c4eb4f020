/*
 * Punishes survival players who start punching hard blocks without a tool. When a player starts
 * breaking such a block, the server marks them with a tag string while the client shows an
 * action-bar message. A player tick handler then hurts marked players on a fixed interval and
 * sometimes applies the fracture effect. Blocks broken by a marked player drop nothing. The mark
 * is cleared by a later non-start click action, by loading the player from file, or by a game mode
 * change on the server.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.data.ModDamageTypes;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "arthritis")
public class NoBlockBreakingEvents {
	public static final String MARKED = Arthritis.id(Arthritis.id("marked"));
	
	@SubscribeEvent
	public static void leftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		Level level = event.getLevel();
		Player player = event.getEntity();
		
		
		// Creative players are never marked or warned.
		if(player.isCreative()) return;
		
		ItemStack item = player.getMainHandItem();
		BlockPos pos = event.getPos();
		BlockState state = level.getBlockState(pos);
		PlayerInteractEvent.LeftClickBlock.Action action = event.getAction();
		
		boolean correctTool = item.isCorrectToolForDrops(state);
		boolean hasTag = player.getTags().contains(MARKED);
		boolean clientSided = level.isClientSide();
		// A negative destroy speed means the block cannot be broken at all, which gets its own
		// message below.
		float hardness = state.getDestroySpeed(level, pos);
		
		
		/*
		Check for breaking action
		*/
		if (action == PlayerInteractEvent.LeftClickBlock.Action.START && !item.is(Tags.Items.TOOLS)) {
			//Show appropriate message or mark player.
			if (clientSided) {
				// Messages are shown only on the client side, and the tag is changed only on the
				// server side, so each side does one job.
				if (hardness < 0) player.displayClientMessage(Component.translatable("arthritis.message.impossible_to_break"), true);
				else if (hardness > Config.COMMON.minimumHardness.get() && !correctTool) player.displayClientMessage(Component.translatable("arthritis.message.hard_block"), true);
			}
			else if (!hasTag && hardness > Config.COMMON.minimumHardness.get() && !correctTool)
				player.addTag(MARKED);
		} else if (hasTag && !clientSided) {
			// Any other click action, or a start while holding a tool, clears an existing mark on
			// the server.
			player.removeTag(MARKED);
		}
	}
	
	@SubscribeEvent
	public static void playerTicked(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		// Dead players are skipped, so a dying player is not hurt again.
		if(player.getHealth() <= 0) return;
		
		/*
		Read config values
		 */
		Level level = player.level();
		Integer cooldown = Config.COMMON.damageCooldown.get();
		float damage = Config.COMMON.breakingDamage.get().floatValue();
		
		/*
		Hurt marked player
		 */
		Set<String> tags = player.getTags();
		// With a cooldown of 20, damage lands on ticks 0, 20, 40 and so on. The cooldown must be
		// positive, because a modulo by zero throws.
		if (tags.contains(MARKED) && player.tickCount%cooldown == 0) {
			player.hurt(ModDamageTypes.hardPunch(level), damage);
			
			RandomSource random = level.getRandom();
			
			// nextFloat returns a value in [0, 1), so this succeeds about 5% of the time.
			if (random.nextFloat() <= 0.05f) { // 1 / 20 chance
				// 200 ticks is ten seconds at the normal 20 ticks per second.
				player.addEffect(new MobEffectInstance(ModEffects.FRACTURE, 200));
			}
		}
	}
	
	@SubscribeEvent
	public static void blockDrops(BlockDropsEvent event) {
		// The breaker can be null, for example when no entity broke the block, so it is checked
		// before its tags are read.
		if(event.getBreaker() != null && event.getBreaker().getTags().contains(MARKED)) event.setCanceled(true);
	}
	
	@SubscribeEvent
	public static void loadFromFile(PlayerEvent.LoadFromFile event) {
		Player player = event.getEntity();
		boolean hasTag = player.getTags().contains(MARKED);

		// The tag is cleared when the player is loaded, so a mark saved with the player does not
		// carry over into the next session.
		if (hasTag) player.removeTag(MARKED);
	}
	
	@SubscribeEvent
	public static void gameModeChanged(PlayerEvent.PlayerChangeGameModeEvent event) {
		Player player = event.getEntity();
		Level level = player.level();
		// Tags are changed only on the server, matching where leftClickBlock sets them.
		if(level.isClientSide()) return;
		boolean hasTag = player.getTags().contains(MARKED);

		if (hasTag) player.removeTag(MARKED);
	}
}
