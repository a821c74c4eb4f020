/*
 * Client-only entry point of the mod. Its constructor registers a factory so the mod's settings
 * open in NeoForge's generic ConfigurationScreen. It also holds mutable static state shared with
 * the client event handlers. SHADER is polled every player tick by CustomShaderApplierEvents,
 * which loads or clears the matching post effect.
 */
package com.miviria.arthritis.client;

import com.miviria.arthritis.Arthritis;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(value = "arthritis", dist = Dist.CLIENT)
public class ArthritisClient
{
	public static final Logger LOGGER = LoggerFactory.getLogger("Arthritis - CLIENT");

	public ArthritisClient(IEventBus eventBus, ModContainer modContainer)
	{
		// ConfigurationScreen::new fits the factory's signature, so NeoForge builds the screen
		// straight from this container's registered configs.
		modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
	}

	// shader effect the client should apply; "empty" means none
	public static ResourceLocation SHADER = Arthritis.id("empty");

	public static int FREEZE_FRAME = -1;
}
