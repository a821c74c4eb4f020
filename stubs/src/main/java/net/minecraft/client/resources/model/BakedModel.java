// Stand-in for Minecraft's net.minecraft.client.resources.model.BakedModel: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.ItemDisplayContext;

public interface BakedModel {
    boolean isGui3d();

    // No display transforms here: the pose is left as it is.
    default BakedModel applyTransform(ItemDisplayContext context, PoseStack poseStack, boolean leftHand) { return this; }
}
