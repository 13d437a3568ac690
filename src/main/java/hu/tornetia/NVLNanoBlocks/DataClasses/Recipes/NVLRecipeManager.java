package hu.tornetia.NVLNanoBlocks.DataClasses.Recipes;

import cpw.mods.fml.common.registry.GameRegistry;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;

/**
 * Loads the shaped recipes of a config file and registers them. Each line holds the output, its
 * count and the nine grid cells, left to right and top to bottom, separated by commas; a cell is
 * "modid:name" or "modid:name:damage", or empty.
 */
public class NVLRecipeManager {
	private NVLCommonFunctions logger;
	/**
	 * Kept in the order in which each output first appears in the file.
	 */
	private ArrayList<NVLRecipeObjectRecipes> recipeObjects = new ArrayList<NVLRecipeObjectRecipes>();

	public NVLRecipeManager(NVLCommonFunctions common) {
		logger = common;
	}

	protected void logLine(String msg) {
		logger.logLine(getClass().getSimpleName(), msg);
	}

	public void loadRecipes(String fileName) {
		try {
			// Read from the mod's assets config folder, as the mappings file is.
			ArrayList<String> lines = NVLCommonFunctions.loadTextFile("/assets/" + NVLConfig.MODID.toLowerCase() + "/config/" + fileName);
			for (String line : lines) {
				// Only a line whose first character is ";", "/" or "#" counts as a comment; one
				// with a leading space goes to addRecipe.
				if (!line.isEmpty() && !line.startsWith(";") && !line.startsWith("/") && !line.startsWith("#")) {
					addRecipe(line);
				}
			}
		} catch (IOException e) {
			// A missing file is only logged; objects loaded earlier stay.
			logLine("loadRecipes: exception " + e.getMessage());
		}
	}

	/**
	 * Adds one line's recipe to the object of its output, a new one for a new output; a line whose
	 * names cannot be resolved is logged and skipped.
	 */
	private void addRecipe(String line) {
		// Limit -1 keeps trailing empty fields, so a recipe whose last cells are empty still
		// splits into 11 parts.
		String[] parts = line.split(",", -1);
		ItemStack output = null;
		ItemStack[] matrix = new ItemStack[9];
		// Output, count and nine cells; any other number of parts makes the line unresolved.
		boolean resolved = parts.length == 11;
		try {
			if (resolved) {
				output = getStack(parts[0], Integer.parseInt(parts[1]));
				resolved = output != null;
			}
			// Stops at the first unresolved cell; empty cells stay null.
			for (int i = 0; i < 9 && resolved; i++) {
				if (!parts[2 + i].isEmpty()) {
					matrix[i] = getStack(parts[2 + i], 1);
					resolved = matrix[i] != null;
				}
			}
		} catch (NumberFormatException e) {
			// A count or damage that is not a number makes the line unresolved instead of
			// throwing.
			resolved = false;
		}
		if (!resolved) {
			logLine("loadRecipes: cannot resolve [" + line + "]");
			return;
		}
		NVLRecipeObjectRecipes target = null;
		for (NVLRecipeObjectRecipes r : recipeObjects) {
			// Matching ignores count, so a later line for the same output keeps the first line's
			// count.
			if (NVLCommonFunctions.CompareItemStacks(r.getTarget(), output)) {
				target = r;
			}
		}
		if (target == null) {
			target = new NVLRecipeObjectRecipes(output);
			recipeObjects.add(target);
		}
		target.addRecipe(matrix);
	}

	/**
	 * A stack of "modid:name" or "modid:name:damage", or null when no such item is registered.
	 */
	private ItemStack getStack(String name, int count) {
		String[] parts = name.split(":");
		// A name without a colon resolves to null instead of throwing.
		Item item = parts.length < 2 ? null : GameRegistry.findItem(parts[0], parts[1]);
		if (item == null) {
			return null;
		}
		// "modid:name" gets damage 0; any part after the damage is ignored.
		return new ItemStack(item, count, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
	}

	public void registerRecipes() {
		for (NVLRecipeObjectRecipes r : recipeObjects) {
			for (int i = 0; i < r.getNumberOfRecipes(); i++) {
				// Every recipe is registered as a full 3 by 3 grid, with empty cells left as null.
				GameRegistry.addRecipe(new ShapedRecipes(3, 3, r.getMatrix(i), r.getTarget()));
			}
		}
	}

	public int getRecipeObjectCount() {
		return recipeObjects.size();
	}

	public NVLRecipeObjectRecipes getRecipeObject(int i) {
		return recipeObjects.get(i);
	}
}
