/*
 * Checks the help command and the help cube's recipe book in a running single-player game. The
 * book shows one recipe object per page with its name, description, shaped recipe grid and output.
 * The tests turn pages, step through an object's recipes, stop at the first and last page, and
 * confirm that the recipe slots give nothing to the player.
 */
package hu.tornetia.NVLNanoBlocks;

import static hu.tornetia.NVLNanoBlocks.Play.run;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;

import org.junit.BeforeClass;
import org.junit.Test;

public class HelpTest {
	/**
	 * These clicks fall inside the page buttons, e.g. NEXT_PAGE at 315,22 hits button 1 drawn at
	 * 312,20 with size 20x12.
	 */
	private static final String NEXT_PAGE = "click 315 22", PREVIOUS_PAGE = "click 96 22", NEXT_RECIPE = "click 186 133";

	@BeforeClass
	public static void startSinglePlayer() {
		Play.start();
	}

	@Test
	public void theCommandPutsAHelpCubeIntoTheInventoryOfAPlayerWhoGivesNoArgument() {
		assertEquals("chat: NVL Nano Help Cube is placed into your inventory!\n", run("/getnvlnanohelp"));
		// Given an argument, the command prints nothing, and the inventory still holds a single
		// cube.
		assertEquals("", run("/getnvlnanohelp again"));
		assertEquals("inv 0: NVL Nano Help Cube x1 (held)\n", run("inv"));
	}

	@Test
	public void theBookShowsAPageARecipeObjectAndTurnsItsPagesAndRecipes() {
		String page = run("place 0 65 0 NVLNanoHelp", "use 0 65 0", "tick", "screen");
		assertThat(page, containsString("string \"Nano Hull\" centred at 213,23\n  text \"This is similar to the Nano Glass Block but completely opaque."));
		assertThat(page, containsString("string \"Crafting recipe: \" at 95,145\n  string \"A shaped recipe\" at 95,155\n"
				+ "  button 0 \"<-\" at 93,20 size 20x12 enabled hidden\n  button 1 \"->\" at 312,20 size 20x12 enabled visible\n"));
		// Slots 0 to 8 are the grid, left to right and top to bottom, and slot 9 is the output
		// with its count.
		assertThat(page, containsString("  slot 0 at 212,131: Iron Ingot x1\n  slot 1 at 230,131: Obsidian x1\n  slot 2 at 248,131: Iron Ingot x1\n"
				+ "  slot 3 at 212,149: Obsidian x1\n  slot 4 at 230,149: Diamond x1\n  slot 5 at 248,149: Obsidian x1\n"
				+ "  slot 6 at 212,167: Iron Ingot x1\n  slot 7 at 230,167: Obsidian x1\n  slot 8 at 248,167: Iron Ingot x1\n"
				+ "  slot 9 at 305,149: Nano Hull x8"));

		// a read-only slot gives nothing to the cursor
		assertThat(run("click 232 151", "tick", "screen"), containsString("slot 4 at 230,149: Diamond x1"));
		// The cursor stays empty after the click on slot 4.
		assertNull(Play.game.player.field_71071_by.func_70445_o());

		page = run(NEXT_PAGE, "tick", "screen");
		assertThat(page, containsString("string \"Nano Glass\" centred at 213,23"));
		// An object with more than one recipe shows "n/total" and a third button that steps
		// through its recipes.
		assertThat(page, containsString("string \"Crafting recipes: 1/2\" at 95,145"));
		assertThat(page, containsString("button 0 \"<-\" at 93,20 size 20x12 enabled visible"));
		assertThat(page, containsString("button 3 \"->\" at 183,130 size 20x12 enabled visible"));
		assertThat(page, containsString("slot 4 at 230,149: Diamond x1"));
		page = run(NEXT_RECIPE, "tick", "screen");
		assertThat(page, containsString("string \"Crafting recipes: 2/2\" at 95,145"));
		assertThat(page, containsString("slot 4 at 230,149: Nano Hull x1"));

		// Four more pages reach Nano Painter, the last page, where the next button is hidden and
		// clicking its place keeps the same page.
		page = run(NEXT_PAGE, NEXT_PAGE, NEXT_PAGE, NEXT_PAGE, "tick", "screen");
		assertThat(page, containsString("string \"Nano Painter\" centred at 213,23"));
		assertThat(page, containsString("button 1 \"->\" at 312,20 size 20x12 enabled hidden"));
		assertThat(run(NEXT_PAGE, "tick", "screen"), containsString("string \"Nano Painter\" centred at 213,23"));
		assertThat(run(PREVIOUS_PAGE, "tick", "screen"), containsString("string \"Nano Block Remover\" centred at 213,23"));
		// "key 1" closes the book.
		assertEquals("no screen\n", run("key 1", "screen"));
	}
}
