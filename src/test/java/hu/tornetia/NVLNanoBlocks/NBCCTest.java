package hu.tornetia.NVLNanoBlocks;

import static hu.tornetia.NVLNanoBlocks.Play.run;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each test clicks on screens by their on-screen positions, so a change to the controller screen's
 * layout changes the expected values here.
 */
public class NBCCTest {
	@BeforeClass
	public static void startSinglePlayer() {
		Play.start();
	}

	/** A click on a slot of the open controller screen (85, -8 is the screen's corner). */
	static String slot(int index, int button) {
		Slot s = ((GuiContainer) Play.game.mc.field_71462_r).field_147002_h.func_75139_a(index);
		// A slot at x 8, y 18 gives "click 95 12 0"; button 0 is a left click, 1 a right click.
		return "click " + (87 + s.field_75223_e) + " " + (s.field_75221_f - 6) + " " + button;
	}

	static String page(int page) {
		// Page tabs are 16 apart: page 1 is clicked at 179 180, page 2 at 195 180.
		return "click " + (179 + (page - 1) * 16) + " 180";
	}

	/** Opens the controller's screen at x y z. */
	static void open(String at) {
		// The first inventory slot is emptied so that the use is made with an empty hand.
		Play.game.player.field_71071_by.field_70462_a[0] = null;
		run("key 1", "use " + at, "tick");
	}

	static int meta(int x, int y, int z) {
		return Play.game.mc.field_71441_e.func_72805_g(x, y, z);
	}

	/** The wall block's colour after each of n ticks. */
	static String wall(int n, int x, int y, int z) {
		String seen = "";
		for (int i = 0; i < n; i++) {
			run("tick");
			// Hex keeps one character per tick for every meta from 0 to 15.
			seen += Integer.toHexString(meta(x, y, z));
		}
		return seen;
	}

	/**
	 * A new controller at x 70 0 with a Nano Glass south of it, red in the centre of its first page
	 * and black in its second, then left clicks on the given settings slots of its screen.
	 */
	static void controller(int x, int... settings) {
		run("place " + x + " 70 0 NVLNanoBCC", "place " + x + " 70 1 NVLNanoGlass");
		open(x + " 70 0");
		run(slot(3, 0), slot(89, 0));
		for (int index : settings)
			run(slot(index, 0));
	}

	@Test
	public void aStepIsDrawnInColourSizeAndMirrorOntoTheWall() {
		run("place 0 70 0 NVLNanoBCC", "place -1 70 1 NVLNanoGlass", "place 0 70 1 NVLNanoGlass", "place 1 70 1 NVLNanoGlass",
				"place 2 70 1 NVLNanoGlass 5", "place 0 71 1 NVLNanoGlass 5");
		open("0 70 0");
		assertThat(run("screen"), containsString("slot 36 at 249,76: On x1"));
		run(slot(36, 0), slot(42, 0), slot(3, 0), slot(88, 0), slot(35, 0), "tick 4");
		// Only x 1 becomes 1; x 0 and x -1 stay 0, and both glass placed with meta 5 keep 5.
		assertEquals("1 0 0 5 5", meta(1, 70, 1) + " " + meta(0, 70, 1) + " " + meta(-1, 70, 1) + " " + meta(2, 70, 1) + " " + meta(0, 71, 1));
		run(slot(47, 0), "tick 4");
		// Slot 47 moves the 1 from x 1 to x -1.
		assertEquals("0 0 1", meta(1, 70, 1) + " " + meta(0, 70, 1) + " " + meta(-1, 70, 1));

		run("place 20 70 0 NVLNanoBCC", "place 21 70 1 NVLNanoGlass 5");
		open("20 70 0");
		run(slot(3, 0), slot(89, 0), slot(35, 0), "tick 4");
		assertEquals(5, meta(21, 70, 1));
		run("key 1");
	}

	@Test
	public void phasesAndSpeedComeFromTheSettingsSlots() {
		// two phases, a step every second tick: first page red, second black
		controller(40, 19, 35);
		// Each phase holds two ticks; the first run is one tick short.
		assertEquals("01100110", wall(8, 40, 70, 1));
		// a step every fourth tick
		controller(50, 19, 34);
		// Four ticks a phase, again with the first run one tick short.
		assertEquals("000111100001", wall(12, 50, 70, 1));
		// one phase: the first page only
		controller(60, 35);
		assertEquals("01111111", wall(8, 60, 70, 1));
		// speed off
		controller(70, 19);
		assertEquals("00000000", wall(8, 70, 70, 1));
		run("key 1");
	}

	/**
	 * A controller at x 70 0 as controller() makes it, two phases and fastest, and one at x 70 6
	 * with a glass south of it, black in the centre of its first page and red in its second, linked
	 * to it; its screen stays open.
	 */
	static String linkedPair(int x) {
		controller(x, 19, 35);
		run("place " + x + " 70 6 NVLNanoBCC", "place " + x + " 70 7 NVLNanoGlass");
		open(x + " 70 6");
		run(slot(3, 0), slot(19, 0), page(2));
		run(slot(170, 0));
		// A left click on slot 48 links and returns its chat line; a right click on it unlinks.
		return run(slot(48, 0));
	}

	/** The master's and the linked controller's wall colours after each of n ticks. */
	static String walls(int n, int x) {
		String master = "", slave = "";
		for (int i = 0; i < n; i++) {
			run("tick");
			// Decimal is enough here while the walls show only metas 0 and 1.
			master += meta(x, 70, 1);
			slave += meta(x, 70, 7);
		}
		return master + " " + slave;
	}

	@Test
	public void aLinkedControllerFollowsItsMasterUntilUnlinked() {
		assertEquals("chat: Subscribed to master at 6 north\n", linkedPair(80));
		assertThat(run("tick", "screen"), containsString("slot 35 at 305,217: Disabled in Linked mode x1"));
		// The linked wall keeps the master's timing with its own pages reversed, so each tick
		// shows 1 where the master shows 0.
		assertEquals("10011001 01100110", walls(8, 80));
		assertEquals("chat: Unsubscribed from master at 6 north\n", run(slot(48, 1)));
		assertThat(run("tick", "screen"), containsString("slot 27 at 177,217: On x1\n  slot 28 at 193,217: Off x1"));
		// Unlinked, it runs on its own settings, where speed slot 35 was never clicked, so its
		// wall stays 0.
		assertEquals("00000000", wall(8, 80, 70, 7));
		run("key 1");
	}
}
