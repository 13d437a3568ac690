/*
 * Starts the game with IC2 and checks that the IC2 construction center block and tile entity are
 * registered, the recipe count matches the non-comment lines of shaped_IC2.ini, and the loaded
 * recipes come from that file.
 */
package hu.tornetia.NVLNanoBlocks;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class LoadingIC2Test {
	@Test
	public void withIC2TheCenterIsTheIC2VariantAndRecipesComeFromItsFile() throws Exception {
		String start = Play.start("IC2");
		assertThat(start, containsString("block NVLNanoBlocks:NVLCCenter (NVLBlockCCenter_IC2) \"Construction Center\" tab NVLToolsTab"));
		assertThat(start, containsString("tile entity NVLEntityCCenter_IC2 (NVLEntityCCenter_IC2)\n"));
		assertThat(start, containsString("recipes: " + LoadingTest.recipeLines("shaped_IC2.ini") + "\n"));
		// The fourth recipe object's first grid cell is Obsidian, as read from the IC2 recipe
		// file.
		assertEquals("Obsidian", NVLNanoBlocks.RManager.getRecipeObject(3).getMatrix(0)[0].func_82833_r());
		assertFalse(start.contains("missing texture"));
	}
}
