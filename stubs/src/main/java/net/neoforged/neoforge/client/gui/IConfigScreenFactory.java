// Stand-in for NeoForge's net.neoforged.neoforge.client.gui.IConfigScreenFactory: only what the Arthritis mod uses, written from its calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public interface IConfigScreenFactory {
    Screen createScreen(ModContainer container, Screen modListScreen);
}
