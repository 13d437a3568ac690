/*
 * Checks the IC2 variant of the construction center in a game started with IC2. The center joins
 * the energy net when placed, takes energy only while online and up to a cap, and shows its stored
 * energy through metadata and side icon. Each remover use draws energy from the center, and a
 * reload turns the center off but keeps its energy.
 */
package hu.tornetia.NVLNanoBlocks;

import static hu.tornetia.NVLNanoBlocks.CCenterTest.OWNER;
import static hu.tornetia.NVLNanoBlocks.CCenterTest.STATE;
import static hu.tornetia.NVLNanoBlocks.CCenterTest.onlineCenter;
import static hu.tornetia.NVLNanoBlocks.CCenterTest.open;
import static hu.tornetia.NVLNanoBlocks.CCenterTest.press;
import static hu.tornetia.NVLNanoBlocks.Play.run;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter_IC2;

import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each test breaks its center at the end, so it leaves the energy net to the next. */
public class IC2CenterTest {
	@BeforeClass
	public static void startWithIC2() {
		Play.start("IC2");
	}

	private static String meta(String at) {
		// Reduces the block description to metadata and icon, e.g. a line ending in "meta 4 icons
		// … ncc/ncc_3" becomes "4 ncc_3".
		return run("block " + at).replaceAll(".* meta (\\d+) .*ncc/(\\w+)\n", "$1 $2");
	}

	private static NVLEntityCCenter_IC2 center(int x, int y, int z) {
		return (NVLEntityCCenter_IC2) Play.game.server.world.func_147438_o(x, y, z);
	}

	@Test
	public void energyIsTakenOnlyOnlineUpToTheCapAndShowsAsLevel() {
		assertEquals("energy net: NVLEntityCCenter_IC2 at 100 64 100 joined\n", run("place 100 64 100 NVLCCenter", "tick"));
		// An offline center takes none of the offered energy.
		assertEquals("energy net: NVLEntityCCenter_IC2 at 100 64 100 took 0 EU\n", run("eu 5000"));
		open("100 64 100");
		press(OWNER);
		assertThat(press(STATE), containsString("string \"EU: 0\" at 144,43"));
		assertEquals("1 ncc_on", meta("100 64 100"));
		// 300000 EU raises the metadata from 1 to 4, icon ncc_3.
		assertEquals("energy net: NVLEntityCCenter_IC2 at 100 64 100 took 300000 EU\n", run("eu 300000"));
		assertEquals("4 ncc_3", meta("100 64 100"));
		// The screen shows the new energy only after some ticks, so the test waits 23 before
		// reading it.
		assertThat(run("tick 23", "screen"), containsString("string \"EU: 300000\" at 144,43"));
		// Of 2000000 offered only 700000 is taken, filling the center to 1000000, and the metadata
		// reaches 11.
		assertEquals("energy net: NVLEntityCCenter_IC2 at 100 64 100 took 700000 EU\n", run("eu 2000000"));
		assertEquals("11 ncc_10", meta("100 64 100"));
		// A full center hands back all 5000 it is offered.
		assertEquals(5000, center(100, 64, 100).injectEnergy(ForgeDirection.UNKNOWN, 5000, 128), 0);
		run("key 1");
		// Breaking the center drops it and takes it out of the energy net, so later offers no
		// longer reach it.
		assertEquals("drop: Construction Center x1 at 100 64 100\nenergy net: NVLEntityCCenter_IC2 at 100 64 100 left\n", run("break 100 64 100"));
		assertThat(run("eu 5000"), not(containsString("at 100 64 100")));
	}

	@Test
	public void eachRemovalDrawsAThousandAndExactlyAThousandIsRefused() {
		onlineCenter("400 64 400");
		// The center starts with 2000 EU; one removal leaves 1000, and the next removal is refused
		// at exactly 1000.
		run("eu 2000", "tp 400 64 400", "give NVLItemNanoBlockRemover", "use 400 64 400", "place 401 64 400 NVLNanoGlass", "place 402 64 400 NVLNanoGlass");
		assertEquals("drop: Nano Glass x1 at 401 64 400\n", run("use 401 64 400"));
		assertEquals(1000, center(400, 64, 400).getClientEnergy());
		assertEquals("chat: Not enough energy left in Construction Center to remove this Block!\n", run("use 402 64 400"));
		assertThat(run("block 402 64 400"), containsString("NVLNanoGlass"));
		run("tp 0 64 0", "break 400 64 400");
	}

	@Test
	public void aReloadTurnsTheCenterOffAndKeepsItsEnergy() {
		onlineCenter("700 64 700");
		assertEquals("energy net: NVLEntityCCenter_IC2 at 700 64 700 took 300000 EU\n", run("eu 300000"));
		// The reload takes the center out of the net and sets it back to metadata 0.
		assertThat(run("reload"), containsString("energy net: NVLEntityCCenter_IC2 at 700 64 700 left\n"));
		assertEquals("0 ncc_off", meta("700 64 700"));
		// One tick puts it back in the net, and turning it on shows the 300000 EU it kept.
		assertEquals("energy net: NVLEntityCCenter_IC2 at 700 64 700 joined\n", run("tick"));
		open("700 64 700");
		assertThat(press(STATE), containsString("chat: Shipyard successfully turned ON"));
		assertThat(run("tick 23", "screen"), containsString("string \"EU: 300000\" at 144,43"));
		assertEquals("4 ncc_3", meta("700 64 700"));
		run("key 1", "break 700 64 700");
	}
}
