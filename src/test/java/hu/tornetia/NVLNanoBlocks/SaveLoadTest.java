/*
 * Checks that block state survives the reload action. A Construction Center keeps its owner,
 * engineer and active state, and its bound remover still works afterwards. A linked controller
 * pair keeps running, and its description packet rebuilds every slot on a new client tile entity.
 * Names missing from a save are remapped through the class path's mappings.ini.
 */
package hu.tornetia.NVLNanoBlocks;

import static hu.tornetia.NVLNanoBlocks.CCenterTest.onlineCenter;
import static hu.tornetia.NVLNanoBlocks.CCenterTest.open;
import static hu.tornetia.NVLNanoBlocks.NBCCTest.slot;
import static hu.tornetia.NVLNanoBlocks.Play.run;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityNBCC;

import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import org.junit.BeforeClass;
import org.junit.Test;

/** The test class path's mappings.ini maps OldGlass and OldRemover. */
public class SaveLoadTest {
	@BeforeClass
	public static void startSinglePlayer() {
		Play.start();
	}

	@Test
	public void aCenterKeepsOwnerEngineersAndStateAndItsRemoverThroughAReload() {
		onlineCenter("300 64 300");
		run("tp 300 64 300", "give NVLItemNanoBlockRemover", "use 300 64 300", "place 301 64 300 NVLNanoGlass");
		// Keeps the remover stack so it can be put back in hand after the reload.
		ItemStack remover = Play.game.player.func_70694_bm();
		// One tile entity is reported, so the center is saved and restored.
		assertEquals("reloaded 1 tile entities\n", run("reload"));
		String screen = open("300 64 300");
		assertThat(screen, containsString("string \"Owner: Player\" at 144,23\n  string \"Active\" at 144,33"));
		assertThat(screen, containsString("string \"Player\" at 99,80\n"));
		CCenterTest.hold(remover);
		// The remover still acts on the glass near the reloaded center and drops it.
		assertEquals("drop: Nano Glass x1 at 301 64 300\n", run("key 1", "use 301 64 300"));
		// Moves away and breaks the center so it does not stay in the shared world.
		run("tp 0 64 0", "break 300 64 300");
	}

	@Test
	public void aControllerKeepsItsSlotsLinksAndMasterAndItsClientCopyGetsThemByItsDescriptionPacket() {
		NBCCTest.linkedPair(0);
		run("key 1", "reload");
		// The master keeps alternating after the reload. From the fourth tick, the linked wall
		// shows the master's opposite because its pages swap red and black.
		assertEquals("01100110 00011001", NBCCTest.walls(8, 0));

		NVLEntityNBCC server = (NVLEntityNBCC) Play.game.server.world.func_147438_o(0, 70, 0);
		NVLEntityNBCC client = new NVLEntityNBCC();
		// A fresh tile entity fed only the server's description packet must match it in each of
		// the 778 slots.
		client.onDataPacket(null, (S35PacketUpdateTileEntity) server.func_145844_m());
		for (int i = 0; i < 778; i++)
			assertTrue("slot " + i, NVLCommonFunctions.CompareItemStacks(server.func_70301_a(i), client.func_70301_a(i)));
		assertEquals("red", client.func_70301_a(89).func_82833_r());

		NBCCTest.open("0 70 6");
		// A right click on slot 48 unlinks, showing that the link survived the reload.
		assertEquals("chat: Unsubscribed from master at 6 north\n", run(slot(48, 1)));
		run("key 1");
	}

	@Test
	public void missingNamesAreRemappedByTheMappingsFile() {
		assertThat(run("missing block NVLNanoBlocks:OldGlass"), containsString("missing block NVLNanoBlocks:OldGlass: remapped to NVLNanoBlocks:NVLNanoGlass\n"));
		assertThat(run("missing item NVLNanoBlocks:OldRemover"),
				containsString("missing item NVLNanoBlocks:OldRemover: remapped to NVLNanoBlocks:NVLItemNanoBlockRemover\n"));
		// A name with no mapping is reported and left unremapped.
		String none = run("missing block NVLNanoBlocks:Gone");
		assertThat(none, containsString("could not find mapping!"));
		assertThat(none, containsString("missing block NVLNanoBlocks:Gone: not remapped\n"));
	}
}
