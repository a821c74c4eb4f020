// The stand-in host's JEI part: finds the mod's @JeiPlugin, runs its registrations and records what they register.
package host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.placement.HorizontalAlignment;
import mezz.jei.api.gui.placement.VerticalAlignment;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Runs the plugin's category, recipe and catalyst registrations once, in that order, from the
 * constructor, and keeps what they register in the public fields.
 */
public class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final IModPlugin plugin;
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public Jei(Host host) throws ReflectiveOperationException {
        plugin = (IModPlugin) host.classes.stream().filter(type -> type.isAnnotationPresent(JeiPlugin.class)).findFirst().orElseThrow().getConstructor().newInstance();
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        plugin.registerRecipeCatalysts(this);
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    /**
     * A second call for the same recipe type replaces the earlier list here, where JEI adds to the
     * recipes already registered.
     */
    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(type, added); }
    public void addRecipeCatalysts(RecipeType<?> type, ItemStack... stacks) { catalysts.computeIfAbsent(type, t -> new ArrayList<>()).addAll(List.of(stacks)); }

    // JEI's drawables, drawn as sprites of their name
    public record Drawable(String name, int getWidth, int getHeight) implements IDrawableStatic, IDrawableAnimated {
        public void draw(GuiGraphics graphics, int x, int y) { graphics.blitSprite(ResourceLocation.fromNamespaceAndPath("jei", name), x, y, getWidth, getHeight); }
    }

    /**
     * The type and ingredient are ignored, so every ingredient drawable is the same 16 by 16
     * sprite, unlike JEI, which draws the given ingredient.
     */
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable("ingredient", 16, 16); }
    public IDrawableStatic getRecipeArrow() { return new Drawable("recipe_arrow", 24, 17); }
    public IDrawableStatic getRecipePlusSign() { return new Drawable("recipe_plus", 13, 13); }
    public IDrawableStatic getSlotDrawable() { return new Drawable("slot", 18, 18); }
    public IDrawableStatic getRecipeFlameFilled() { return new Drawable("flame", 14, 14); }
    public IDrawableAnimated createAnimatedRecipeArrow(int ticksPerCycle) { return new Drawable("recipe_arrow_animated_" + ticksPerCycle, 24, 17); }

    // A recipe's layout as JEI shows it: its slots with their stacks, then the category draws over it.
    public static class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final List<ItemStack> stacks = new ArrayList<>();
        public int x, y;

        Slot(RecipeIngredientRole role) { this.role = role; }

        public IRecipeSlotBuilder setPosition(int x, int y, int width, int height, HorizontalAlignment h, VerticalAlignment v) { this.x = x; this.y = y; return this; }
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { stacks.addAll(List.of(ingredient.getItems())); return this; }
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
    }

    public <T> List<Slot> show(IRecipeCategory<T> category, T recipe, GuiGraphics graphics) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe(role -> { Slot slot = new Slot(role); slots.add(slot); return slot; }, recipe, new mezz.jei.api.recipe.IFocusGroup() {});
        category.draw(recipe, role -> slots.stream().filter(s -> s.role == role).<mezz.jei.api.gui.ingredient.IRecipeSlotView>map(s -> () -> s.stacks.stream().findFirst()).toList(), graphics, 0, 0);
        return slots;
    }
}
