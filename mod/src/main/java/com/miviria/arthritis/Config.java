/*
 * Builds two NeoForge config specs, one for the client and one for the server, once when the class
 * loads. Each spec comes from Builder.configure with a constructor reference, which yields both a
 * holder object and the finished spec. Server holds gameplay settings: breaking damage, the damage
 * cooldown, the hardness threshold, food poisoning and effect toggles. Client holds display
 * toggles. Other code reads live values through the public CLIENT and SERVER holders, for example
 * ClientBreakingEvents. Both config loading and reloading are routed to configure.
 */
package com.miviria.arthritis;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

@EventBusSubscriber(modid = "arthritis", bus = EventBusSubscriber.Bus.MOD)
public class Config
{

	/**
	 * These are the spec halves of the pairs built in the static block. They are package-private,
	 * so only code in this package can reach them.
	 */
	static final ModConfigSpec clientSpec;
	static final ModConfigSpec serverSpec;

	/**
	 * These holder instances expose ConfigValue fields whose get() returns the value currently
	 * loaded, not a copy taken at startup.
	 */
	public static final Client CLIENT;
	public static final Server SERVER;

	static
		{
		// configure passes the builder to the constructor and returns a Pair: the left side is the
		// holder and the right side is the built spec. The left side is typed Object, so the cast
		// is needed.
		Pair<Object, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Client::new);
		clientSpec = specPair.getRight();
		CLIENT = (Client) specPair.getLeft();

		// A fresh Builder is used here, so the server keys end up in their own spec and do not mix
		// with the client keys.
		specPair = new ModConfigSpec.Builder().configure(Server::new);
		serverSpec = specPair.getRight();
		SERVER = (Server) specPair.getLeft();
		}

	public static class Server
		{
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
		public final ModConfigSpec.BooleanValue disableInsomnia;

		Server(ModConfigSpec.Builder builder)
			{
			// The Integer default of 10 is in ticks. ClientBreakingEvents compares its hold
			// counter against it, so with 10 a damage packet goes out on every tenth hold event
			// after the first.
			damageCooldown = builder
					.comment("""
							The cooldown (in ticks) before the player start taking another damage from breaking a hard block
							(Does not ignore damage invulnerability)
							Note: The current system utilize the players alive time.
							Which mean the longer the value, it will not take a full time of what it define.""")
					.translation(createTranslation("cooldown"))
					.define("damageCooldown", 10);

			// The spec itself puts no range on this value, so any double is accepted.
			breakingDamage = builder
					.comment("The damage the player will take")
					.translation(createTranslation("hand_breaking_damage"))
					.define("breakingDamage", 1.5D);

			// ClientBreakingEvents compares this value with a strict ">" against the block's
			// destroy speed. With 0.7, a block of hardness 1.5 triggers damage, while one of
			// exactly 0.7 does not.
			minimumHardness = builder
					.comment("The minimum hardness of the block before making the player take damage")
					.translation(createTranslation("minimum_hardness"))
					.define("minimumHardness", 0.7);

			disableFoodPoisoning = builder
					.comment("Disable food poisoning")
					.translation(createTranslation("disable_poisoning"))
					.define("disableFoodPoisoning", false);

			// defineInRange limits the stored value to 0.0 through 1.0, so a setting outside that
			// range is not kept as written.
			foodPoisonProbability = builder
					.comment("""
							The probability of the items that will give poison
							Will not apply to foods with existing poison effect and not in c:item/foods/food_poisoning""")
					.translation(createTranslation("poison_probability"))
					.defineInRange("foodPoisonProbability", 0.75D, 0.0D, 1.0D);

			// The allowed range is 0 to 255, and the default of 0 is the lowest amplifier.
			foodPoisonAmplifier = builder
					.comment("The lethality of the poison")
					.translation(createTranslation("poison_amplifier"))
					.defineInRange("foodPoisonAmplifier", 0, 0, 255);

			disableAfterburn = builder
					.comment("Disable Afterburn effect to be applied")
					.translation(createTranslation("disable_afterburn"))
					.define("disableAfterburn", false);
			disableBleed = builder
					.comment("Disable Bleed effect to be applied")
					.translation(createTranslation("disable_bleed"))
					.define("disableBleed", false);
			disableCripple = builder
					.comment("Disable Cripple effect to be applied")
					.translation(createTranslation("disable_cripple"))
					.define("disableCripple", false);
			disableFracture = builder
					.comment("Disable Fracture effect to be applied")
					.translation(createTranslation("disable_fracture"))
					.define("disableFracture", false);

			disableInsomnia = builder
					.comment("Disable Insomnia")
					.translation(createTranslation("disable_insomnia"))
					.define("disableInsomnia", false);
			}
		}

	public static class Client
		{
		public final ModConfigSpec.BooleanValue disableHardBlockWarning;
		public final ModConfigSpec.BooleanValue renderCustomHearts;
		public final ModConfigSpec.BooleanValue enableFeedbacker;

		/**
		 * These settings only change what the local client shows. ClientBreakingEvents reads
		 * disableHardBlockWarning before every warning it displays.
		 */
		Client(ModConfigSpec.Builder builder)
			{
			disableHardBlockWarning = builder
					.comment("Disable the text warning when breaking a hard block")
					.translation(createTranslation("disable_hard_block_warning"))
					.define("disableHardBlockWarning", false);

			renderCustomHearts = builder
					.comment("Decides whether the mod should render custom hearts")
					.translation(createTranslation("render_custom_hearts"))
					.define("renderCustomHearts", true);

			enableFeedbacker = builder
					.comment("Only works on redirectable projectile...")
					.translation(createTranslation("enable_feedbacker"))
					.define("enableFeedbacker", false);
			}
		}

	/**
	 * A first load and a file reload both go through the same configure step.
	 */
	@SubscribeEvent
	public static void onLoad(final ModConfigEvent.Loading configEvent)
		{
		configure();
		}

	@SubscribeEvent
	public static void onFileChange(final ModConfigEvent.Reloading configEvent)
		{
		configure();
		}

	private static void configure() {}

	/**
	 * Prefixes the mod namespace onto a key, for example "cooldown" becomes
	 * "arthritis.config.cooldown".
	 */
	public static String createTranslation(String name)
		{
		return "arthritis.config." + name;
		}
}
