/*
 * Serializes ChoppingRecipe in two forms. The first is a data map codec with the fields
 * ingredient, result and use_with. The second is a network stream codec that writes the item
 * ingredient, the result stack and the tool ingredient, in that order. The map codec builds
 * records through the canonical constructor, and the stream codec delegates to the private
 * toNetwork and fromNetwork methods.
 */
package com.miviria.arthritis.common.recipe.chopping;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class ChoppingRecipeSerializer implements RecipeSerializer<ChoppingRecipe> {
    /**
     * The JSON key use_with maps to the tool component, and fieldOf makes all three fields
     * required.
     */
    public static final MapCodec<ChoppingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
            inst.group(
                    Ingredient.CODEC.fieldOf("ingredient").forGetter(ChoppingRecipe::storedItem),
                    ItemStack.CODEC.fieldOf("result").forGetter(ChoppingRecipe::result),
                    Ingredient.CODEC.fieldOf("use_with").forGetter(ChoppingRecipe::tool)
            ).apply(inst, ChoppingRecipe::new));

    public final StreamCodec<RegistryFriendlyByteBuf, ChoppingRecipe> STREAM_CODEC = StreamCodec.of((buffer, recipe) -> toNetwork(buffer, recipe), buffer -> fromNetwork(buffer));

    @Override
    public @NotNull MapCodec<ChoppingRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, ChoppingRecipe> streamCodec() {
        return STREAM_CODEC;
    }

    /**
     * Decoding must read in exactly the order that toNetwork writes: item ingredient, then result,
     * then tool. Swapping any two reads would misparse the buffer.
     */
    private ChoppingRecipe fromNetwork(final RegistryFriendlyByteBuf buffer) {
        final Ingredient ingredient = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
        final ItemStack result = ItemStack.STREAM_CODEC.decode(buffer);
        final Ingredient tool = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
        return new ChoppingRecipe(ingredient, result, tool);
    }

    private void toNetwork(final RegistryFriendlyByteBuf buffer, final ChoppingRecipe recipe) {
        Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.storedItem());
        ItemStack.STREAM_CODEC.encode(buffer, recipe.result());
        Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.tool());
    }
}
