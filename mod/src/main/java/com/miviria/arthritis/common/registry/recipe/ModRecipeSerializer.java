/*
 * Registers the serializers for the mod's drying and chopping recipes in the arthritis namespace.
 * Each supplier creates its serializer only when the registry event fires, which requires init to
 * be called with the mod event bus. The names repeat those in ModRecipeTypes, which is allowed
 * because serializers and recipe types live in separate registries.
 */
package com.miviria.arthritis.common.registry.recipe;

import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipe;
import com.miviria.arthritis.common.recipe.chopping.ChoppingRecipeSerializer;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;
import com.miviria.arthritis.common.recipe.drying.DryingRecipeSerializer;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializer {

	private static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "arthritis");

	public static final Supplier<RecipeSerializer<DryingRecipe>> DRYING = RECIPE_SERIALIZERS.register("drying", DryingRecipeSerializer::new);
	public static final Supplier<RecipeSerializer<ChoppingRecipe>> CHOPPING = RECIPE_SERIALIZERS.register("chopping", ChoppingRecipeSerializer::new);

	public static void init(IEventBus bus) {
		RECIPE_SERIALIZERS.register(bus);
	}

}
