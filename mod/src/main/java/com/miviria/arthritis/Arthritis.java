/*
 * Mod entry point that registers the mod's content registries on the mod event bus and attaches
 * the server and client config specs built by Config. The static helpers are used elsewhere to
 * build namespaced ids, turn ids into dotted keys or title-cased text, convert seconds to ticks
 * and jitter a value around 1.
 */
package com.miviria.arthritis;

import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.ModEntityTypes;
import com.miviria.arthritis.common.registry.ModSoundEvents;
import com.miviria.arthritis.common.registry.block.ModBlockEntityTypes;
import com.miviria.arthritis.common.registry.block.ModBlocks;
import com.miviria.arthritis.common.registry.item.ModCreativeTabs;
import com.miviria.arthritis.common.registry.item.ModItems;
import com.miviria.arthritis.common.registry.recipe.ModRecipeSerializer;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Arthritis.MOD_ID)
public class Arthritis {

	public static final String MOD_ID = "arthritis";
	public static final Logger LOGGER = LoggerFactory.getLogger("Arthritis - COMMON");
	
	/**
	 * Each registry class gets the same mod bus. Reading Config's specs here runs its static
	 * initializer, which builds both specs before they are registered.
	 */
	public Arthritis(IEventBus bus, ModContainer container) {
		ModBlocks.init(bus);
		ModItems.init(bus);
		ModBlockEntityTypes.init(bus);
		ModCreativeTabs.init(bus);
		ModEffects.init(bus);
		ModAttributes.init(bus);
		ModSoundEvents.init(bus);
		ModEntityTypes.init(bus);
		ModRecipeTypes.init(bus);
		ModRecipeSerializer.init(bus);

		container.registerConfig(
				ModConfig.Type.SERVER,
				Config.serverSpec);
		container.registerConfig(
				ModConfig.Type.CLIENT,
				Config.clientSpec);
	}
	
	/**
	 * For example, id("bleed") yields the location arthritis:bleed.
	 */
	public static ResourceLocation id(String key) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, key);
	}
	
	/**
	 * Joins namespace and path with a dot, so arthritis:bleed becomes "arthritis.bleed".
	 */
	public static String id(ResourceLocation location) {
		return location.getNamespace() + "." + location.getPath();
	}

	/**
	 * Uniform in [1 - spread, 1 + spread); with spread 0.2 the result lies between 0.8 and just
	 * under 1.2.
	 */
	public static float randomBetween(RandomSource random, float spread) {
		return 1 - spread + random.nextFloat() * spread * 2;
	}

	/**
	 * Uses 20 ticks per second, so 3 seconds gives 60 ticks.
	 */
	public static int secondToTick(int seconds) {
		return seconds * 20;
	}

	/**
	 * Title-cases each underscore-separated word, so "iron_spike" becomes "Iron Spike"; an empty
	 * word from an empty path or a double underscore makes charAt(0) throw
	 * StringIndexOutOfBoundsException.
	 */
	public static String idToText(ResourceLocation location) {
		return Arrays.stream(location.getPath().split("_"))
				.map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
				.collect(Collectors.joining(" "));
	}
	
}
