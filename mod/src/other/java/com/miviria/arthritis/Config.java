/*
 * Builds one client and one server NeoForge config spec in a static initializer, each paired with
 * a holder object whose final fields are the ConfigValue handles other code reads. Arthritis
 * registers the two specs with the mod container by type. Gameplay code reads values through the
 * public CLIENT and SERVER holders. The client breaking handler also reads server values.
 */
package com.miviria.arthritis;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

@EventBusSubscriber(modid = Arthritis.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class Config {
	
	/**
	 * Package-private so the entry point in the same package can register them, while other
	 * packages only see the holders.
	 */
	static final ModConfigSpec clientSpec;
	static final ModConfigSpec serverSpec;
	
	public static final Client CLIENT;
	public static final Server SERVER;
	
	static {
		// configure passes a fresh builder to the holder's constructor and returns the holder on
		// the left and the finished spec on the right.
		Pair<Client, ModConfigSpec> clientPair = new ModConfigSpec.Builder().configure(Client::new);
		clientSpec = clientPair.getRight();
		CLIENT = clientPair.getLeft();
		
		Pair<Server, ModConfigSpec> serverPair = new ModConfigSpec.Builder().configure(Server::new);
		serverSpec = serverPair.getRight();
		SERVER = serverPair.getLeft();
	}
	
	/**
	 * Loading fires on first load and Reloading when the file changes; both events share one
	 * handler.
	 */
	@SubscribeEvent
	public static void onLoad(final ModConfigEvent.Loading configEvent) {
		configure();
	}
	
	@SubscribeEvent
	public static void onFileChange(final ModConfigEvent.Reloading configEvent) {
		configure();
	}
	
	private static void configure() {}
	
	/**
	 * Server-scoped values. ClientBreakingEvents also reads minimumHardness and damageCooldown
	 * through SERVER on the client.
	 */
	public static class Server {
		
		public final ModConfigSpec.ConfigValue<Double> breakingDamage;
		public final ModConfigSpec.ConfigValue<Integer> damageCooldown;
		public final ModConfigSpec.ConfigValue<Double> minimumHardness;

		public final ModConfigSpec.ConfigValue<Boolean> disableFoodPoisoning;
		public final ModConfigSpec.ConfigValue<Double> foodPoisonProbability;
		public final ModConfigSpec.ConfigValue<Integer> foodPoisonAmplifier;
		
		public final ModConfigSpec.BooleanValue disableBleed;
		public final ModConfigSpec.BooleanValue disableFracture;
		public final ModConfigSpec.BooleanValue disableCripple;
		public final ModConfigSpec.BooleanValue disableAfterburn;

		Server(ModConfigSpec.Builder builder) {
			// The client counts left-click hold events against this value; with the default 10, a
			// damage packet goes out on every tenth hold event.
			this.damageCooldown = builder
					.comment("""
							The cooldown (in ticks) before the player start taking another damage from breaking a hard block
							(Does not ignore damage invulnerability)
							Note: The current system utilize the players alive time.
							Which mean the longer the value, it will not take a full time of what it define.""")
					.translation(createTranslation("cooldown"))
					.define("damageCooldown", 10);
			
			// Plain define has no range, so any double in the file is accepted.
			this.breakingDamage = builder
					.comment("The damage the player will take")
					.translation(createTranslation("hand_breaking_damage"))
					.define("breakingDamage", 1.5);

			// Compared with strict greater-than, so a block of exactly 0.7 does not count as hard.
			// Unbreakable blocks report negative hardness and never pass.
			this.minimumHardness = builder
					.comment("The minimum hardness of the block before making the player take damage")
					.translation(createTranslation("minimum_hardness"))
					.define("minimumHardness", 0.7);

			this.disableFoodPoisoning = builder
					.comment("Disable food poisoning")
					.translation(createTranslation("disable_poisoning"))
					.define("disableFoodPoisoning", false);

			// Bounded to 0 through 1 inclusive; the default 0.75 is a probability, not a
			// percentage.
			this.foodPoisonProbability = builder
					.comment("""
							The probability of the items that will give poison
							Will not apply to foods with existing poison effect and not in c:item/foods/food_poisoning""")
					.translation(createTranslation("poison_probability"))
					.defineInRange("foodPoisonProbability", 0.75, 0, 1F);
			

			// Limited to 0 through 255, where 0 is the lowest effect level.
			this.foodPoisonAmplifier = builder
					.comment("The lethality of the poison")
					.translation(createTranslation("poison_amplifier"))
					.defineInRange("foodPoisonAmplifier", 0, 0, 255);

			// The disable flags are BooleanValue, so callers can read them with getAsBoolean
			// rather than get.
			this.disableAfterburn = builder
					.comment("Disable Afterburn effect to be applied")
					.translation(createTranslation("disable_afterburn"))
					.define("disableAfterburn", false);
			
			this.disableBleed = builder
					.comment("Disable Bleed effect to be applied")
					.translation(createTranslation("disable_bleed"))
					.define("disableBleed", false);

			this.disableCripple = builder
					.comment("Disable Cripple effect to be applied")
					.translation(createTranslation("disable_cripple"))
					.define("disableCripple", false);

			this.disableFracture = builder
					.comment("Disable Fracture effect to be applied")
					.translation(createTranslation("disable_fracture"))
					.define("disableFracture", false);
		}
	}
	
	/**
	 * Client-scoped values that affect only local display and input.
	 */
	public static class Client {
		public final ModConfigSpec.BooleanValue disableHardBlockWarning;
		public final ModConfigSpec.BooleanValue renderCustomHearts;
		public final ModConfigSpec.BooleanValue enableFeedbacker;
	
		Client(ModConfigSpec.Builder builder) {
			this.disableHardBlockWarning = builder
					.comment("Disable the text warning when breaking a hard block")
					.translation(createTranslation("disable_hard_block_warning"))
					.define("disableHardBlockWarning", false);
			
			this.renderCustomHearts = builder
					.comment("Decides whether the mod should render custom hearts")
					.translation(createTranslation("render_custom_hearts"))
					.define("renderCustomHearts", true);
			
			this.enableFeedbacker = builder
					.comment("Only works on redirectable projectile...")
					.translation(createTranslation("enable_feedbacker"))
					.define("enableFeedbacker", false);
		}
	}

	/**
	 * For example, createTranslation("cooldown") returns "arthritis.config.cooldown".
	 */
	public static String createTranslation(String translation) {
		return "arthritis.config." + translation;
	}
	
}
