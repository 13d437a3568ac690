// Stand-in for Minecraft 1.7.10's ShapedRecipes, not the real class: a width x height grid of
// stacks and its output. The stand-in game crafts nothing, so it only counts them.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes implements IRecipe {
	public ShapedRecipes(int width, int height, ItemStack[] grid, ItemStack output) {
	}
}
