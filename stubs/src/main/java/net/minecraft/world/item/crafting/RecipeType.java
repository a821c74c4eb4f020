// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeType: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
        return new RecipeType<>() {
            @Override
            public String toString() { return name.toString(); }
        };
    }
}
