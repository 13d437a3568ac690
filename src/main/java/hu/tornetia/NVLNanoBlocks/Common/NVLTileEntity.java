package hu.tornetia.NVLNanoBlocks.Common;

import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import net.minecraft.tileentity.TileEntity;

/**
 * Base tile entity of the mod; it logs through the mod's common functions.
 */
public class NVLTileEntity extends TileEntity {

	protected void logLine(String msg) {
		// Needs NVLNanoBlocks.NVLCommon to be set before the first log call.
		NVLNanoBlocks.NVLCommon.logLine(getClass().getSimpleName(), msg);
	}
}
