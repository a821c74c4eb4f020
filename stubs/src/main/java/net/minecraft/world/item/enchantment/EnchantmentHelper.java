// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getTagEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantmentLevel(enchantment); }
}
