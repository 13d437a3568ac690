package hu.tornetia.NVLNanoBlocks.DataClasses.Recipes;

import hu.tornetia.NVLNanoBlocks.Common.NVLBlock;
import hu.tornetia.NVLNanoBlocks.Common.NVLBlockContainer;
import hu.tornetia.NVLNanoBlocks.Common.NVLItem;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * One output and every recipe that makes it: a page of the recipe book.
 */
public class NVLRecipeObjectRecipes {
	private ItemStack target;
	private ArrayList<ItemStack[]> matrices = new ArrayList<ItemStack[]>();

	public NVLRecipeObjectRecipes(ItemStack target) {
		this.target = target;
	}

	/**
	 * The nine cells, left to right and top to bottom; null is an empty cell.
	 */
	void addRecipe(ItemStack[] matrix) {
		matrices.add(matrix);
	}

	public ItemStack getTarget() {
		return target;
	}

	/**
	 * The output block's or item's own description, or "" when it has none.
	 */
	public String getDescription() {
		// Items are checked first. An output that is neither an NVLItem nor the form of an
		// NVLBlock or NVLBlockContainer gives "".
		if (target.func_77973_b() instanceof NVLItem) {
			return ((NVLItem) target.func_77973_b()).getDescription();
		}
		Block block = Block.func_149634_a(target.func_77973_b());
		if (block instanceof NVLBlock) {
			return ((NVLBlock) block).getDescription();
		}
		if (block instanceof NVLBlockContainer) {
			return ((NVLBlockContainer) block).getDescription();
		}
		return "";
	}

	public int getNumberOfRecipes() {
		return matrices.size();
	}

	public ItemStack[] getMatrix(int i) {
		return matrices.get(i);
	}

	public String getRecipeKindString(int i) {
		// Every recipe here is shaped, so i is not used.
		return "shaped";
	}
}
