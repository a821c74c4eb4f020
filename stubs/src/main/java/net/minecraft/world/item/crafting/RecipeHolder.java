// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeHolder: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
