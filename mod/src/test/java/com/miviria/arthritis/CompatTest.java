/*
 * Checks the JEI and Jade integrations through harnesses built on a Host. The JEI test reads the
 * plugin id, the two categories, and their recipe and catalyst lists. It then lays out the kelp
 * drying recipe to check its slots and the drawn time. The Jade test fills a drying net and a
 * chopping block, ticks the world, and reads back each tooltip.
 */
package com.miviria.arthritis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.arthritis.common.block.entity.ChoppingBlockBlockEntity;
import com.miviria.arthritis.common.block.entity.DryingNetBlockEntity;
import com.miviria.arthritis.common.recipe.drying.DryingRecipe;
import com.miviria.arthritis.common.registry.block.ModBlocks;
import com.miviria.arthritis.common.registry.recipe.ModRecipeTypes;
import host.Host;
import host.Jade;
import host.Jei;
import java.util.List;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import snownee.jade.api.ui.ItemStackElement;

/** The JEI and Jade plugins. */
class CompatTest {
    @Test
    void jeiShowsTheChoppingAndDryingRecipes() throws Exception {
        Host host = Game.host();
        Jei jei = new Jei(host);
        assertEquals("arthritis:jei", jei.plugin.getPluginUid().toString());
        assertEquals(List.of("Chopping 96x54", "Drying 96x54"), jei.categories.stream().map(c -> c.getTitle().getString() + " " + c.getWidth() + "x" + c.getHeight()).toList());
        // Categories are taken by index, so this relies on chopping coming before drying, as the
        // title check above already requires.
        var chopping = jei.categories.get(0).getRecipeType();
        var drying = jei.categories.get(1).getRecipeType();
        // The chopping count is tied to whatever the recipe manager holds rather than a fixed
        // number, while drying is pinned at exactly 5.
        assertEquals(host.recipeManager.getAllRecipesFor(ModRecipeTypes.CHOPPING.get()).size(), jei.recipes.get(chopping).size());
        assertEquals(5, jei.recipes.get(drying).size());
        assertEquals(22, jei.catalysts.get(chopping).size());
        assertTrue(jei.catalysts.get(drying).getFirst().is(ModBlocks.DRYING_NET.asItem()));

        @SuppressWarnings("unchecked")
        IRecipeCategory<DryingRecipe> category = (IRecipeCategory<DryingRecipe>) jei.categories.get(1);
        DryingRecipe kelp = jei.recipes.get(drying).stream().map(DryingRecipe.class::cast).filter(r -> r.result().is(Items.DRIED_KELP)).findFirst().orElseThrow();
        GuiGraphics graphics = new GuiGraphics();
        // Laying out the recipe fills the slot list and draws into graphics, so both the slot
        // roles and the drawn text can be checked afterwards.
        var slots = jei.show(category, kelp, graphics);
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), slots.stream().map(s -> s.role).toList());
        assertTrue(slots.get(0).stacks.getFirst().is(Items.KELP) && slots.get(1).stacks.getFirst().is(Items.DRIED_KELP));
        // The drawn text "60s" is the kelp recipe's drying time shown in seconds.
        assertTrue(graphics.drawn.stream().anyMatch(d -> d.what().equals("60s")));
    }

    @Test
    void jadeTellsWhatNetsAndBlocksHold() throws Exception {
        Host host = Game.host();
        Jade jade = new Jade(host);
        BlockPos net = new BlockPos(20, 64, 20), block = new BlockPos(22, 64, 20);
        host.place(net, ModBlocks.DRYING_NET.get().defaultBlockState());
        host.place(block, ModBlocks.OAK_CHOPPING_LOG.get().defaultBlockState());
        try {
            ((DryingNetBlockEntity) host.server.getBlockEntity(net)).INVENTORY.setStackInSlot(0, new ItemStack(Items.KELP));
            // At Minecraft's 20 ticks per second, 600 ticks is half of the 60 seconds the kelp
            // needs, which is where the 50% in the tooltip comes from.
            for (int i = 0; i < 600; i++) host.tick();
            Jade.Tooltip drying = jade.lookAt(net);
            assertTrue(((ItemStackElement) drying.elements().getFirst()).stack.is(Items.KELP));
            assertEquals(List.of("1.00 tps | 50%"), drying.lines().stream().map(Component::getString).toList());

            ((ChoppingBlockBlockEntity) host.server.getBlockEntity(block)).INVENTORY.setStackInSlot(0, new ItemStack(Items.OAK_LOG));
            // The chopping block's tooltip shows the stored item and just its name, with no
            // progress line.
            Jade.Tooltip chopping = jade.lookAt(block);
            assertTrue(((ItemStackElement) chopping.elements().getFirst()).stack.is(Items.OAK_LOG));
            assertEquals(List.of("Oak Log"), chopping.lines().stream().map(Component::getString).toList());
        } finally {
            // Both spots go back to air even if an assertion fails, so these blocks do not stay in
            // the host's world.
            host.place(net, Blocks.AIR.defaultBlockState());
            host.place(block, Blocks.AIR.defaultBlockState());
        }
    }
}
