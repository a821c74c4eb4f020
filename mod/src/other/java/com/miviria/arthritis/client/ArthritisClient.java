/*
 * Client-only entry point for the same mod id. It registers NeoForge's generated configuration
 * screen and holds the freeze-frame counter that ParryEvents counts down.
 */
package com.miviria.arthritis.client;

import com.miviria.arthritis.Arthritis;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(value = Arthritis.MOD_ID, dist = Dist.CLIENT)
public class ArthritisClient {

	public static final Logger LOGGER = LoggerFactory.getLogger("Arthritis - CLIENT");
	
	public ArthritisClient(IEventBus bus, ModContainer container) {
		// ConfigurationScreen::new fits the factory signature, so the mod list can open an editor
		// built from the registered specs.
		container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
	}
	
	// Remaining ticks of the parry freeze frame; -1 when inactive
	public static int FREEZE_FRAME = -1;
	
}
