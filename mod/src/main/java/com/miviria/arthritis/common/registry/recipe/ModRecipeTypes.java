/*
 * Registers the drying and chopping recipe types in the arthritis namespace, pairing with the
 * serializers of the same names. init must attach the register to the mod event bus before the
 * suppliers resolve.
 */
package com.miviria.arthritis.common.registry.recipe;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeTypes {

	private static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "arthritis");

	public static final Supplier<RecipeType<DryingRecipe>> DRYING = register("drying");
	public static final Supplier<RecipeType<ChoppingRecipe>> CHOPPING = register("chopping");

	public static void init(IEventBus bus) {
		RECIPE_TYPES.register(bus);
	}

	/**
	 * The type parameter only fixes the generic type the caller receives. RecipeType.simple builds
	 * a plain type identified by Arthritis.id(name), so "drying" and "chopping" each get their own
	 * id.
	 */
	private static <I extends Recipe<?>> Supplier<RecipeType<I>> register(String name) {
		return RECIPE_TYPES.register(name, () -> RecipeType.simple(Arthritis.id(name)));
	}

}
