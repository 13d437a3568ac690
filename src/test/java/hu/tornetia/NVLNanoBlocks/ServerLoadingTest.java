/*
 * Starts the game with the server argument and checks that a dedicated server registers the mod's
 * blocks, items and help command with no creative tab.
 */
package hu.tornetia.NVLNanoBlocks;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class ServerLoadingTest {
	@Test
	public void aDedicatedServerRegistersTheSameInNoTab() {
		String start = Play.start("server");
		assertThat(start, containsString("block NVLNanoBlocks:NVLNanoGlass (NVLBlockNanoGlass) \"Nano Glass\" tab none"));
		assertThat(start, containsString("block NVLNanoBlocks:NVLCCenter (NVLBlockCCenter) \"Construction Center\" tab none"));
		assertThat(start, containsString("item NVLNanoBlocks:NVLItemNanoBlockPainter (NVLItemNanoBlockPainter) \"Nano Painter\" tab none"));
		assertThat(start, containsString("command /getnvlnanohelp"));
		// The tools tab is never mentioned on a dedicated server.
		assertFalse(start.contains("NVLToolsTab"));
	}
}
