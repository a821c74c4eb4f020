/*
 * Counts each server player's ticks awake in persistent data under AwakeTime. Once a full day has
 * passed, it reapplies INSOMNIA periodically at rising strength. Waking from a bed resets the
 * count and removes the effect. Switching to creative or spectator stores −1, which pauses
 * counting, and switching to any other mode stores 0. While insomnia is active, damage taken
 * before reductions is scaled up by its amplifier.
 */
package com.miviria.arthritis.common.event;

import com.miviria.arthritis.Config;
import com.miviria.arthritis.common.registry.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "arthritis")
public class InsomniaEvents {
	
	@SubscribeEvent
	public static void tick(PlayerTickEvent.Post event){
		if(Config.SERVER.disableInsomnia.getAsBoolean())
			return;
		Player p = event.getEntity();
		if(p instanceof ServerPlayer player){
			CompoundTag tag = p.getPersistentData();
			// getInt yields 0 for a missing key, so a new player's first counted tick is 1.
			int time = tag.getInt("AwakeTime")+1;
			// A negative awake time marks creative or spectator mode
			if(time>0&&!p.isCreative()) {

				tag.putInt("AwakeTime",time);
				// This fires at multiples of 3600 ticks from one day on, first at 25200 with
				// amplifier 0. At 50400, integer division gives 2 days, so the amplifier is 1, and
				// each application lasts a full day.
				if(time>=Level.TICKS_PER_DAY&&time%3600==0)
				{
					int amplifier = time / Level.TICKS_PER_DAY - 1;

					ModEffects.apply(player, ModEffects.INSOMNIA, Level.TICKS_PER_DAY,amplifier);

				}
			}
		}
	}
	
	@SubscribeEvent
	public static void weak(LivingDamageEvent.Pre event) {
		LivingEntity entity = event.getEntity();
		MobEffectInstance instance = entity.getEffect(ModEffects.INSOMNIA);
		if(instance!=null) {
			// Damage is multiplied by 1 + (amplifier + 1)/20, so amplifier 1 gives a factor of
			// 1.1.
			event.setNewDamage(event.getNewDamage()*(1f+(instance.getAmplifier()+1)/20f));
		}
	}
	
	@SubscribeEvent
	public static void wake(PlayerWakeUpEvent event) {
		Player p = event.getEntity();
		CompoundTag tag = p.getPersistentData();
		tag.putInt("AwakeTime", 0);
		if(p.hasEffect(ModEffects.INSOMNIA)){
			p.removeEffect(ModEffects.INSOMNIA);
		}
	}
	
	@SubscribeEvent
	public static void gameModeChanged(PlayerEvent.PlayerChangeGameModeEvent event) {
		Player p = event.getEntity();
		CompoundTag tag = p.getPersistentData();
		GameType gameType = event.getNewGameMode();
		if(gameType==GameType.CREATIVE||gameType==GameType.SPECTATOR)
			tag.putInt("AwakeTime", -1);
		else
			tag.putInt("AwakeTime", 0);
	}
	
	
}
