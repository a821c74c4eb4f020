package com.miviria.arthritis;

import com.miviria.arthritis.common.registry.ModAttributes;
import com.miviria.arthritis.common.registry.ModEffects;
import com.miviria.arthritis.common.registry.ModSounds;
import com.miviria.arthritis.common.registry.item.ModCreativeTabs;
import com.miviria.arthritis.common.registry.item.ModItems;

import net.minecraft.resources.ResourceLocation;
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
	
	public Arthritis(IEventBus bus, ModContainer container) {
		ModItems.init(bus);
		ModCreativeTabs.init(bus);
		ModEffects.init(bus);
		ModAttributes.init(bus);
		ModSounds.init(bus);

		container.registerConfig(
				ModConfig.Type.SERVER,
				Config.serverSpec);
		container.registerConfig(
				ModConfig.Type.CLIENT,
				Config.clientSpec);
	}
	
	public static ResourceLocation id(String key) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, key);
	}
	
	public static String id(ResourceLocation location) {
		return location.getNamespace() + "." + location.getPath();
	}
	
}
