/*
 * Drives the game through console actions to check Nano Glass, Nano Hull and the Nano Painter. It
 * covers how painting, colour picking and an empty or other hand change a block's meta and icons,
 * and how the two blocks differ in render pass, opacity, face drawing and drops. The tests share
 * one world, so each uses its own x along row 64 0.
 */
package hu.tornetia.NVLNanoBlocks;

import static hu.tornetia.NVLNanoBlocks.Play.run;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import hu.tornetia.NVLNanoBlocks.Registries.NVLBlockRegistry;

import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class NanoBlocksTest {
	@BeforeClass
	public static void startSinglePlayer() {
		Play.start();
	}

	/**
	 * Builds the expected output of the block action at x 64 0: the id is NVLNanoGlass when kind
	 * starts with nglass and NVLNanoHull otherwise, with one icon repeated three times. For
	 * example, (1, "nglass_red", 1) gives NVLNanoGlass meta 1 with icons
	 * nvlnanoblocks:nano/nglass_red.
	 */
	private static String block(int x, String kind, int meta) {
		String icon = "nvlnanoblocks:nano/" + kind;
		return "block " + x + " 64 0: NVLNanoBlocks:" + (kind.startsWith("nglass") ? "NVLNanoGlass" : "NVLNanoHull") + " meta " + meta
				+ " icons " + icon + " " + icon + " " + icon + "\n";
	}

	@Test
	public void thePainterAdvancesPaintsAndPicksColours() {
		// Glass placed with no meta gets meta 0 and the black icon, the same colour a new painter
		// stores.
		assertEquals(block(1, "nglass_black", 0), run("place 1 64 0 NVLNanoGlass", "block 1 64 0"));
		assertEquals("tooltip: Nano Painter\ntooltip: Stored color is: black\ntooltip: NVL Nano Blocks\n",
				run("give NVLItemNanoBlockPainter", "tooltip"));
		// same colour: both advance
		assertEquals("chat: Painter captured color: red\n" + block(1, "nglass_red", 1), run("use 1 64 0", "block 1 64 0"));
		// another colour: the block takes the painter's
		assertEquals(block(2, "nhull_red", 1), run("place 2 64 0 NVLNanoHull 5", "use 2 64 0", "block 2 64 0"));
		// Painting a block of another colour leaves the stored colour at red, so only painting a
		// matching colour advances it.
		assertThat(run("tooltip"), containsString("Stored color is: red"));
		// a left click picks the block's colour
		assertEquals("chat: Painter captured color: pink\n" + block(3, "nglass_pink", 9),
				run("place 3 64 0 NVLNanoGlass 9", "hit 3 64 0", "block 3 64 0"));
		assertThat(run("tooltip"), containsString("Stored color is: pink"));
	}

	@Test
	public void anEmptyHandOrAnotherItemChangesNothing() {
		// Empties inventory slot 0 so that the use and hit below act with no item.
		Play.game.player.field_71071_by.field_70462_a[0] = null;
		assertEquals(block(4, "nglass_silver", 7), run("place 4 64 0 NVLNanoGlass 7", "use 4 64 0", "hit 4 64 0", "block 4 64 0"));
		// Meta 7 (silver) is unchanged by an empty hand and by a stick alike.
		assertEquals(block(4, "nglass_silver", 7), run("give minecraft:stick", "use 4 64 0", "hit 4 64 0", "block 4 64 0"));
	}

	@Test
	public void glassAndHullRenderAndDropByTheirOwnRules() {
		// The client world, which the face checks below query.
		World world = Play.game.mc.field_71441_e;
		run("place 5 64 0 NVLNanoGlass 4", "place 6 64 0 NVLNanoGlass", "place 7 64 0 NVLNanoHull 2");
		// Glass draws only in render pass 1 and is not opaque, while hull draws only in pass 0 and
		// is opaque.
		assertEquals(1, NVLBlockRegistry.NVLNanoGlass.func_149701_w());
		assertTrue(NVLBlockRegistry.NVLNanoGlass.canRenderInPass(1));
		assertFalse(NVLBlockRegistry.NVLNanoGlass.canRenderInPass(0));
		assertFalse(NVLBlockRegistry.NVLNanoGlass.func_149662_c());
		// On side 5, a face next to another glass (6 64 0) is hidden, while one next to the hull
		// at 7 64 0 or on side 1 of 5 64 0, where nothing was placed above, is drawn.
		assertFalse(NVLBlockRegistry.NVLNanoGlass.func_149646_a(world, 6, 64, 0, 5));
		assertTrue(NVLBlockRegistry.NVLNanoGlass.func_149646_a(world, 7, 64, 0, 5));
		assertTrue(NVLBlockRegistry.NVLNanoGlass.func_149646_a(world, 5, 65, 0, 1));
		assertEquals(0, NVLBlockRegistry.NVLNanoHull.func_149701_w());
		assertTrue(NVLBlockRegistry.NVLNanoHull.canRenderInPass(0));
		assertFalse(NVLBlockRegistry.NVLNanoHull.canRenderInPass(1));
		assertTrue(NVLBlockRegistry.NVLNanoHull.func_149662_c());
		// Hull draws the face even at 8 64 0, where this test placed nothing.
		assertTrue(NVLBlockRegistry.NVLNanoHull.func_149646_a(world, 8, 64, 0, 5));
		// Breaking each block drops one of itself; the glass spot is left as air.
		assertEquals("drop: Nano Glass x1 at 5 64 0\nblock 5 64 0: air\n", run("break 5 64 0", "block 5 64 0"));
		assertEquals("drop: Nano Hull x1 at 7 64 0\n", run("break 7 64 0"));
	}
}
