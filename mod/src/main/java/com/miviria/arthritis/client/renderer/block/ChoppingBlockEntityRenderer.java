/*
 * Draws the item held in a chopping block entity's single slot on top of the block. It keeps no
 * state of its own and reads the block entity's inventory each frame, so an empty slot draws
 * nothing.
 */
package com.miviria.arthritis.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.miviria.arthritis.common.block.entity.ChoppingBlockBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ChoppingBlockEntityRenderer implements BlockEntityRenderer<ChoppingBlockBlockEntity> {
    public ChoppingBlockEntityRenderer(BlockEntityRendererProvider.Context c) {}

    // The stored item stands on top of the slab-high block
    @Override
    public void render(@NotNull ChoppingBlockBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack,
                       @NotNull MultiBufferSource buffer, int light, int overlay) {
        ItemStack stack = blockEntity.INVENTORY.getFirst();
        if (!stack.isEmpty()) {
            poseStack.pushPose();
            // Centres the item across the block and raises it three quarters of a block, then
            // draws it at half size.
            poseStack.translate(0.5, 0.75, 0.5);
            poseStack.scale(0.5F, 0.5F, 0.5F);
            // The block position, packed into a long and cut to an int, is the render seed, so one
            // block draws its item the same way every frame; FIXED is the display used for items
            // shown in place.
            Minecraft.getInstance().getItemRenderer().renderStatic(stack, ItemDisplayContext.FIXED, light, overlay, poseStack, buffer, blockEntity.getLevel(), (int) blockEntity.getBlockPos().asLong());
            poseStack.popPose();
        }
    }
}
