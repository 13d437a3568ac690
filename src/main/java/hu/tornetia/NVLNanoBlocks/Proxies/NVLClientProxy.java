package hu.tornetia.NVLNanoBlocks.Proxies;

import hu.tornetia.NVLNanoBlocks.Common.NVLToolsTab;

import net.minecraft.creativetab.CreativeTabs;

/**
 * Client-side proxy; the blocks and items go into the NVL creative tab.
 */
public class NVLClientProxy extends NVLCommonProxy {

	@Override
	protected void registerElements(CreativeTabs tab) {
		// The tab passed in is ignored; on the client the NVL tab takes its place.
		super.registerElements(NVLToolsTab.getNVLTab());
	}
}
