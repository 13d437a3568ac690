package hu.tornetia.NVLNanoBlocks.Common;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The item form of each of the mod's blocks.
 */
public class NVLItemBlock extends ItemBlock {

	/**
	 * Adds no behaviour of its own to ItemBlock.
	 */
	public NVLItemBlock(Block block) {
		super(block);
	}
}
