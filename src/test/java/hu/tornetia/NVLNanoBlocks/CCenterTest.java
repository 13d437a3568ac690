/*
 * Drives the construction center through its screen in one single-player game shared by the whole
 * class, sending text commands through Play.run and asserting on the text they return. The tests
 * cover ownership, the on and off state, adding and deleting engineers, scrolling the user list,
 * the remover item's checks against its center, the refusal of a second active center, and the
 * side icons. Each test places its center at its own position. The helpers must be called in
 * order: open shows the screen, press clicks on it, and "key 1" closes it again.
 */
package hu.tornetia.NVLNanoBlocks;

import static hu.tornetia.NVLNanoBlocks.Play.run;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter;
import hu.tornetia.NVLNanoBlocks.Registries.NVLBlockRegistry;

import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class CCenterTest {
	/**
	 * These are screen positions of the center's controls, each inside one button, e.g. OWNER at
	 * 260,25 hits button 0 drawn at 254,22 with size 77x14, and USERS_DOWN at 322,148 hits button
	 * 7 at 319,145 with size 12x12.
	 */
	static final String OWNER = "click 260 25", STATE = "click 260 41", FIELD = "click 200 172", ADD = "click 300 172",
			DELETE = "click 185 115", FIRST_ENGINEER = "click 120 80", USERS_UP = "click 322 81", USERS_DOWN = "click 322 148";

	@BeforeClass
	public static void startSinglePlayer() {
		Play.start();
	}

	/**
	 * Writes the stack straight into the player's inventory array at index field_70461_c, the slot
	 * the remover test later reads back through func_70694_bm; null empties that slot.
	 */
	static void hold(ItemStack stack) {
		Play.game.player.field_71071_by.field_70462_a[Play.game.player.field_71071_by.field_70461_c] = stack;
	}

	/** Opens the center's screen with an empty hand and waits for its data. */
	static String open(String at) {
		// With a held remover, using the center would configure the tool instead of opening the
		// screen, so the remover test calls hold(remover) again after each open.
		hold(null);
		return run("use " + at, "tick 12", "screen");
	}

	/** Clicks on the open screen, then waits for the server's answer to reach it. */
	static String press(String... clicks) {
		// The clicks' own output comes first, so chat lines from a click such as STATE appear
		// before the screen dump.
		String out = run(clicks);
		return out + run("tick 12", "screen");
	}

	/** A center placed, owned by Player, with Player as engineer, turned online; the screen closed. */
	static String onlineCenter(String at) {
		run("place " + at + " NVLCCenter", "tick");
		open(at);
		// Ownership must come first, because the Activate button stays disabled while the center
		// has no owner.
		press(OWNER);
		// Adds Player as an engineer, which the remover checks in the tests that use this helper
		// rely on.
		press(FIELD, "type Player", ADD);
		String out = press(STATE);
		// "key 1" closes the screen, so the next command acts in the world.
		run("key 1");
		return out;
	}

	@Test
	public void ownershipStateAndEngineersRoundTripThroughTheScreen() {
		run("place 300 64 300 NVLCCenter", "tick");
		String screen = open("300 64 300");
		assertThat(screen, containsString("string \"Owner: No Owner\" at 144,23\n  string \"Inactive\" at 144,33"));
		// A new center offers "Get Ownership", and button 1 stays disabled until someone owns it.
		assertThat(screen, containsString("button 0 \"Get Ownership\" at 254,22 size 77x14 enabled visible\n"
				+ "  button 1 \"Activate\" at 254,38 size 77x14 disabled visible"));
		screen = press(OWNER);
		assertThat(screen, containsString("button 0 \"Drop Owner.\" at 254,22 size 77x14 enabled visible\n"
				+ "  button 1 \"Turn Online\" at 254,38 size 77x14 enabled visible"));
		assertThat(screen, containsString("string \"Owner: Player\" at 144,23"));
		// The left list at x 99 holds the engineers and is still empty; the right list at x 221
		// holds the known users, starting with Player.
		assertThat(screen, containsString("string \"\" at 99,80\n  string \"Player\" at 221,80"));
		// Pressing ADD with an empty field adds no engineer.
		assertThat(press(ADD), containsString("string \"\" at 99,80\n"));
		assertThat(press(FIELD, "type Player", ADD), containsString("string \"Player\" at 99,80\n"));

		screen = press(STATE);
		assertThat(screen, containsString("chat: Shipyard successfully turned ON\n"));
		assertThat(screen, containsString("string \"Active\" at 144,33"));
		// In this game without IC2, turning the center on sets metadata 11, whose side icon is
		// ncc_10 by the mapping that everyMetadataHasASideIcon checks.
		assertThat(run("block 300 64 300"), containsString("meta 11 icons nvlnanoblocks:ncc/ncc_bottom nvlnanoblocks:ncc/ncc_bottom nvlnanoblocks:ncc/ncc_10"));

		// The first DELETE only arms a confirmation and relabels button 4 "Really?"; the second
		// click at the next step removes the engineer.
		assertThat(press(FIRST_ENGINEER, DELETE), containsString("button 4 \"Really?\""));
		screen = press(DELETE);
		assertThat(screen, containsString("button 4 \"Delete\""));
		assertThat(screen, containsString("string \"\" at 99,80\n"));

		assertThat(press(STATE), containsString("chat: Shipyard successfully turned OFF\n"));
		assertThat(run("block 300 64 300"), containsString("meta 0 icons nvlnanoblocks:ncc/ncc_bottom nvlnanoblocks:ncc/ncc_bottom nvlnanoblocks:ncc/ncc_off"));
		// With an owner already set, button 0 drops the ownership again.
		assertThat(press(OWNER), containsString("string \"Owner: No Owner\" at 144,23"));
		run("key 1");
	}

	@Test
	public void aCenterOwnedBySomeoneElseStaysTheirs() {
		run("place 1500 64 1500 NVLCCenter", "tick");
		// The owner is set on the server's tile entity, so Player finds the center already owned
		// by someone else.
		NVLEntityCCenter center = (NVLEntityCCenter) Play.game.server.world.func_147438_o(1500, 64, 1500);
		center.setOwner("Alex");
		assertThat(open("1500 64 1500"), containsString("button 0 \"Get Ownership\" at 254,22 size 77x14 enabled visible"));
		assertThat(press(OWNER), containsString("string \"Owner: Alex\" at 144,23"));
		// Pressing "Get Ownership" changes nothing; the client still sees Alex as the owner.
		assertEquals("Alex", center.getClientOwner());
		run("key 1");
	}

	@Test
	public void theUserListScrollsByOne() {
		// Fifteen joined users plus Player make sixteen entries in the user list.
		for (int i = 1; i <= 15; i++)
			run("join User" + i);
		run("place 1200 64 1200 NVLCCenter", "tick");
		open("1200 64 1200");
		press(OWNER);
		assertThat(press(USERS_DOWN), containsString("string \"User1\" at 221,80\n"));
		assertThat(press(USERS_UP), containsString("string \"Player\" at 221,80\n"));
		// One down, one up, then eight and one more down scroll the list by nine, so rows 9 to 15
		// are shown 11 apart from y 80 to 146, and User15 lands on the last row at 146 with the
		// down button disabled.
		for (int i = 0; i < 8; i++)
			press(USERS_DOWN);
		String screen = press(USERS_DOWN);
		assertThat(screen, containsString("string \"User15\" at 221,146\n"));
		assertThat(screen, containsString("button 7 \"D\" at 319,145 size 12x12 disabled"));
		run("key 1");
	}

	@Test
	public void theRemoverRefusesUntilItsCenterAllowsAndRemovesInRange() {
		onlineCenter("900 64 900");
		run("tp 900 64 900", "give NVLItemNanoBlockRemover", "place 902 64 900 NVLNanoGlass");
		ItemStack remover = Play.game.player.func_70694_bm();
		// A remover that was never used on a center refuses to act.
		assertEquals("chat: This Remover tool is not configured!\nchat: Please activate it on a Construction Center.\n", run("use 902 64 900"));
		// Using the remover on the center stores the center's coordinates in the tool, and its
		// tooltip then reports the range.
		assertEquals("chat: Construction Center coordinates are saved in this tool!\nchat: You can use the Remover now!\n"
				+ "tooltip: Nano Block Remover\ntooltip: Construction Center is in range\ntooltip: NVL Nano Blocks\n", run("use 900 64 900", "tooltip"));
		assertEquals("drop: Nano Glass x1 at 902 64 900\nblock 902 64 900: air\n", run("use 902 64 900", "block 902 64 900"));

		// Standing 50 blocks away along x puts the player out of the center's range for both the
		// tooltip and removal.
		run("place 903 64 900 NVLNanoGlass", "tp 850 64 900");
		assertThat(run("tooltip"), containsString("tooltip: Out of range!"));
		assertEquals("chat: You are out of the Construction Center range!\n", run("use 903 64 900"));

		run("tp 900 64 900");
		open("900 64 900");
		// STATE toggles, so this press turns the online center off.
		press(STATE);
		hold(remover);
		assertEquals("chat: The Construction Center is not active!\nchat: You must wait for the owner to activate it.\n", run("use 903 64 900"));

		open("900 64 900");
		press(STATE);
		// The center is turned back on; then FIRST_ENGINEER with two DELETEs arms and confirms
		// removing Player as engineer.
		press(FIRST_ENGINEER, DELETE, DELETE);
		hold(remover);
		assertEquals("chat: You are not allowed to use this Construction Center any more!\nchat: Removing Configuration.\n", run("use 903 64 900"));
		assertThat(run("tooltip"), containsString("tooltip: Tool not enabled on any Construction Center"));

		open("900 64 900");
		press(FIELD, "type Player", ADD);
		hold(remover);
		// The remover is configured again after Player is re-added, and then the center is broken.
		run("use 900 64 900", "break 900 64 900");
		assertEquals("chat: The Construction Center is destroyed or this tool has wrong data!\nchat: Removing configuration.\n", run("use 903 64 900"));
		// A refused removal leaves the block in place.
		assertThat(run("block 903 64 900"), containsString("NVLNanoGlass"));
		run("tp 0 64 0");
	}

	@Test
	public void aSecondActiveCenterInRangeIsRefused() {
		onlineCenter("600 64 600");
		// The second center is 20 blocks away along both x and z, which is within range of the
		// first active one.
		run("place 620 64 620 NVLCCenter", "tick");
		open("620 64 620");
		press(OWNER);
		String screen = press(STATE);
		assertThat(screen, containsString("chat: Another active Shipyard found in range.\nchat: Cannot activate!\n"));
		assertThat(screen, containsString("string \"Inactive\" at 144,33"));
		assertThat(screen, not(containsString("Shipyard successfully turned ON")));
		run("key 1");
	}

	@Test
	public void everyMetadataHasASideIcon() {
		for (int meta = 0; meta < 12; meta++) {
			// Metadata 0 shows ncc_off, 1 shows ncc_on, and 2 to 11 show ncc_1 to ncc_10, e.g.
			// meta 4 gives ncc_3.
			String side = meta == 0 ? "ncc_off" : meta == 1 ? "ncc_on" : "ncc_" + (meta - 1);
			assertEquals("nvlnanoblocks:ncc/" + side, NVLBlockRegistry.NVLCCenter.func_149691_a(2, meta).func_94215_i());
			// Side 1, the top, uses the bottom texture at every metadata.
			assertEquals("nvlnanoblocks:ncc/ncc_bottom", NVLBlockRegistry.NVLCCenter.func_149691_a(1, meta).func_94215_i());
		}
	}
}
