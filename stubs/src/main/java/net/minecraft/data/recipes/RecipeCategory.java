// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeCategory: only what the Arthritis mod uses, written from its calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS("tools", "equipment"),
    MISC("misc", "misc");

    private final String folder;
    final String craftingBookCategory;

    RecipeCategory(String folder, String craftingBookCategory) { this.folder = folder; this.craftingBookCategory = craftingBookCategory; }

    public String getFolderName() { return folder; }
}
