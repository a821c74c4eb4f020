/*
 * Reads and writes drying recipes. The map codec handles data-pack JSON with an ingredient, a
 * result stack and a drying time. The stream codec sends the same three values to clients field by
 * field through the two private methods.
 */
package com.miviria.arthritis.common.recipe.drying;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class DryingRecipeSerializer implements RecipeSerializer<DryingRecipe> {
    /**
     * All three fields are required, so decoding fails if one is missing.
     */
    public static final MapCodec<DryingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
            inst.group(
                    Ingredient.CODEC.fieldOf("ingredient").forGetter(DryingRecipe::ingredient),
                    ItemStack.CODEC.fieldOf("result").forGetter(DryingRecipe::result),
                    Codec.INT.fieldOf("drying_time").forGetter(DryingRecipe::dryingTime)
            ).apply(inst, DryingRecipe::new));

    /**
     * Each instance builds its own stream codec, which hands writing to toNetwork and reading to
     * fromNetwork.
     */
    public final StreamCodec<RegistryFriendlyByteBuf, DryingRecipe> STREAM_CODEC = StreamCodec.of((buffer, recipe) -> toNetwork(buffer, recipe), buffer -> fromNetwork(buffer));

    @Override
    public @NotNull MapCodec<DryingRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, DryingRecipe> streamCodec() {
        return STREAM_CODEC;
    }

    private DryingRecipe fromNetwork(final RegistryFriendlyByteBuf buffer) {
        // Reads must follow the write order in toNetwork: ingredient, result, then the time as a
        // four-byte int.
        final Ingredient ingredient = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
        final ItemStack result = ItemStack.STREAM_CODEC.decode(buffer);
        final int dryingTime = buffer.readInt();
        return new DryingRecipe(ingredient, result, dryingTime);
    }

    private void toNetwork(final RegistryFriendlyByteBuf buffer, final DryingRecipe recipe) {
        Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredient());
        ItemStack.STREAM_CODEC.encode(buffer, recipe.result());
        // Written as a full int, so any time the JSON codec accepted, negative ones included,
        // arrives unchanged.
        buffer.writeInt(recipe.dryingTime());
    }
}
