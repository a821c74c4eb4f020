// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess, RecipeManager recipeManager) {
        super(true, registryAccess, recipeManager);
    }
}
