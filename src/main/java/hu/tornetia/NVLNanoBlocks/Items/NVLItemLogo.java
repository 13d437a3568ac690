/*
 * A plain item named NVLItemLogo using the nvllogo texture, passing 1 to func_77625_d, with no
 * behavior.
 */
package hu.tornetia.NVLNanoBlocks.Items;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLItem;

public class NVLItemLogo extends NVLItem {

	public NVLItemLogo(NVLCommonFunctions Common) {
		super(Common);
		setItemName("NVLItemLogo");
		setTexture("nvllogo");
		func_77625_d(1);
	}
}
