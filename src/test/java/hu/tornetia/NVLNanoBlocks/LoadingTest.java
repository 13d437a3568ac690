/*
 * Checks what starting a single-player game registers: the blocks, items, creative tab, tile
 * entities, recipe count and help command, and that no texture is reported missing. It also runs
 * NVLRecipeManager on a missing file and on a test file to check that lines it cannot resolve are
 * skipped and that recipes with the same output are gathered into one object.
 */
package hu.tornetia.NVLNanoBlocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.hamcrest.CoreMatchers.containsString;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.DataClasses.Recipes.NVLRecipeManager;
import hu.tornetia.NVLNanoBlocks.DataClasses.Recipes.NVLRecipeObjectRecipes;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadingTest {
	private static String start;

	@BeforeClass
	public static void startSinglePlayer() {
		start = Play.start();
	}

	static int recipeLines(String file) throws IOException {
		int n = 0;
		// Counts the lines that are not empty and do not start with ';', '/' or '#', the same
		// lines loadRecipes passes to addRecipe.
		for (String line : NVLCommonFunctions.loadTextFile("/assets/nvlnanoblocks/config/" + file))
			n += line.isEmpty() || ";/#".indexOf(line.charAt(0)) >= 0 ? 0 : 1;
		return n;
	}

	@Test
	public void singlePlayerRegistersEverythingIntoTheToolsTab() throws IOException {
		String tab = " tab NVLToolsTab \"NVL Nano Blocks\"";
		assertThat(start, containsString("block NVLNanoBlocks:NVLNanoHull (NVLBlockNanoGlass) \"Nano Hull\"" + tab));
		assertThat(start, containsString("block NVLNanoBlocks:NVLNanoGlass (NVLBlockNanoGlass) \"Nano Glass\"" + tab));
		assertThat(start, containsString("block NVLNanoBlocks:NVLNanoBCC (NVLBlockNanoBCC) \"Nano Block Colour Controller\"" + tab));
		assertThat(start, containsString("block NVLNanoBlocks:NVLNanoHelp (NVLBlockHelp) \"NVL Nano Help Cube\"" + tab));
		assertThat(start, containsString("block NVLNanoBlocks:NVLCCenter (NVLBlockCCenter) \"Construction Center\"" + tab));
		assertThat(start, containsString("item NVLNanoBlocks:NVLItemNanoBlockRemover (NVLItemNanoBlockRemover) \"Nano Block Remover\"" + tab));
		assertThat(start, containsString("item NVLNanoBlocks:NVLItemNanoBlockPainter (NVLItemNanoBlockPainter) \"Nano Painter\"" + tab));
		// The logo item is in no tab; it only serves as the tab's icon.
		assertThat(start, containsString("item NVLNanoBlocks:NVLItemLogo (NVLItemLogo) \"NVL Logo\" tab none"));
		assertThat(start, containsString("creative tab NVLToolsTab \"NVL Nano Blocks\" icon NVLNanoBlocks:NVLItemLogo"));
		assertThat(start, containsString("tile entity NVLEntityCCenter (NVLEntityCCenter)\ntile entity NVLEntityNBCC (NVLEntityNBCC)\n"
				+ "tile entity NVLEntityHelp (NVLEntityHelp)\nrecipes: " + recipeLines("shaped_NOIC2.ini") + "\ncommand /getnvlnanohelp"));
		assertFalse(start.contains("missing texture"));
	}

	@Test
	public void recipeLinesItCannotResolveAreSkippedAndSameOutputsGathered() {
		NVLRecipeManager manager = new NVLRecipeManager(NVLNanoBlocks.NVLCommon);
		// A missing file is logged as an exception and adds no recipe object.
		String log = Play.capture(() -> manager.loadRecipes("no_such_file.ini"));
		assertThat(log, containsString("loadRecipes: exception"));
		assertEquals(0, manager.getRecipeObjectCount());
		log = Play.capture(() -> manager.loadRecipes("shaped_test.ini"));
		// Four lines of the test file fail to resolve; splitting around the phrase gives one part
		// more than it has matches.
		assertEquals(4, log.split("cannot resolve").length - 1);
		// Only two recipe objects remain, because lines with the same output are gathered under
		// one object.
		assertEquals(2, manager.getRecipeObjectCount());
		NVLRecipeObjectRecipes glass = manager.getRecipeObject(0);
		assertEquals("Nano Glass", glass.getTarget().func_82833_r());
		// The output's count column sets the stack size to 4.
		assertEquals(4, glass.getTarget().field_77994_a);
		assertEquals(2, glass.getNumberOfRecipes());
		assertEquals("Glass", glass.getMatrix(1)[0].func_82833_r());
		// An empty grid cell stays null in the matrix.
		assertNull(glass.getMatrix(1)[1]);
		// A "modid:name:damage" cell gives the ingredient damage 1.
		assertEquals(1, glass.getMatrix(0)[4].func_77960_j());
		assertThat(glass.getDescription(), containsString("tough glass block"));
		// An output with no description of its own yields an empty string.
		assertEquals("", manager.getRecipeObject(1).getDescription());
		assertEquals("shaped", glass.getRecipeKindString(0));
	}
}
