// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ItemRenderer: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

/**
 * Renders nothing: renderStatic records a copy of the stack and the pose matrix. getModel ignores
 * level, entity and seed.
 */
public class ItemRenderer {
    public final List<Rendered> rendered = new ArrayList<>(); // host: read by tests

    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light, int overlay) {}

    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
        boolean gui3d = stack.getItem() instanceof BlockItem;
        return () -> gui3d;
    }

    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                             MultiBufferSource buffer, Level level, int seed) {
        rendered.add(new Rendered(stack.copy(), context, new Matrix4f(poseStack.last().pose()), light, overlay));
    }
}
