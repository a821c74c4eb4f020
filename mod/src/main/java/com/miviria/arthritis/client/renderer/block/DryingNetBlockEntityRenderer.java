/*
 * Draws the single item held by a drying net block entity on top of the block. render picks one of
 * three pose setups from how the item's model reports itself and from two item tags. Each setup
 * centres the item, turns it by the negated stored rotation and scales it. The item is then drawn
 * in the fixed display context.
 */
package com.miviria.arthritis.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.miviria.arthritis.common.block.entity.DryingNetBlockEntity;
import com.miviria.arthritis.data.tags.ModItemTags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class DryingNetBlockEntityRenderer implements BlockEntityRenderer<DryingNetBlockEntity> {
    public DryingNetBlockEntityRenderer(BlockEntityRendererProvider.Context c) {}

    @Override
    public void render(@NotNull DryingNetBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack,
                       @NotNull MultiBufferSource buffer, int light, int overlay) {
        ItemStack stack = blockEntity.INVENTORY.getStackInSlot(0);
        float direction = -blockEntity.Y_ROT;
        if (!stack.isEmpty()) {
            poseStack.pushPose();
            ItemRenderer renderer = Minecraft.getInstance().getItemRenderer();
            poseStack.pushPose();
            // The model's transform is applied only to learn whether the model is 3D. The push and
            // pop around it discard that transform before the real pose is built.
            boolean isBlockItem = renderer.getModel(stack, blockEntity.getLevel(), null, 0)
                    .applyTransform(ItemDisplayContext.FIXED, poseStack, false).isGui3d();
            poseStack.popPose();
            // RENDER_FLAT overrides both other cases, so a tagged block item or upright item still
            // lies flat.
            if (isBlockItem && !stack.is(ModItemTags.RENDER_FLAT)) {
                renderBlock(poseStack, direction);
            }
            else if (stack.is(ModItemTags.RENDER_UPRIGHT) && !stack.is(ModItemTags.RENDER_FLAT)) {
                renderUpright(poseStack, direction);
            }
            else {
                renderItemLayingDown(poseStack, direction);
            }
            // The block position, packed into a long and cast to int, is the render seed.
            renderer.renderStatic(stack, ItemDisplayContext.FIXED, light, overlay, poseStack, buffer, blockEntity.getLevel(), (int) blockEntity.getBlockPos().asLong());
            poseStack.popPose();
        }
    }

    public void renderItemLayingDown(PoseStack pose, float direction) {
        pose.translate(0.5, 0.09375, 0.5);
        pose.mulPose(Axis.YP.rotationDegrees(direction));
        // Tipping 90 degrees about X lays the item flat, 0.09375 (1.5/16) of a block above the
        // base.
        pose.mulPose(Axis.XP.rotationDegrees(90));
        pose.scale(0.5F, 0.5F, 0.5F);
    }

    public void renderBlock(PoseStack pose, float direction) {
        pose.translate(0.5, 0.25, 0.5);
        pose.mulPose(Axis.YP.rotationDegrees(direction));
        pose.scale(0.75F, 0.75F, 0.75F);
    }

    public void renderUpright(PoseStack pose, float direction) {
        pose.translate(0.5, 0.3125, 0.5);
        pose.mulPose(Axis.YP.rotationDegrees(direction));
        pose.scale(0.5F, 0.5F, 0.5F);
    }
}
