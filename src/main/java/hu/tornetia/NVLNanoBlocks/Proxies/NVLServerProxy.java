package hu.tornetia.NVLNanoBlocks.Proxies;

import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

/**
 * Server-side proxy; rendering registration is left empty on purpose.
 */
public class NVLServerProxy extends NVLCommonProxy {
	
	/**
	 * Registers all the rendering code for the blocks and items of this mod
	 */
	public void registerRenderers(NVLNanoBlocks ins) {
		/* inheriting methods may do nothing */
	}
}
