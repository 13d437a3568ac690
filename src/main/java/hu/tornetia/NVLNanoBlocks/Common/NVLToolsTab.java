/*
 * Defines a creative tab whose icon is the mod's NVLItemLogo item, falling back to a stock item
 * when none is registered under that name. A static lookup reuses an existing tab with the same
 * label before constructing a new one.
 */
package hu.tornetia.NVLNanoBlocks.Common;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class NVLToolsTab extends CreativeTabs
	{
	 public NVLToolsTab(){
	  super("NVLToolsTab");
	 }
	 @SideOnly(Side.CLIENT)
	 public Item func_78016_d()
	 {
	   Item i = GameRegistry.findItem(NVLConfig.MODID, "NVLItemLogo");
	   if (i == null) i = Items.field_151046_w; 
	   return i;
	 }
		
	 
	 //search for vanilla tabs and return the last NVL tab if it can find, or create a new one 
	 @SideOnly(Side.CLIENT)
	 public static CreativeTabs getNVLTab()
	 {
		 CreativeTabs r = null;
		 for (int i=0;i<CreativeTabs.field_78032_a.length;i++) {
			// Compares against the label the constructor passes to super; if several tabs match,
			// the last one in the array wins.
			if ("NVLToolsTab".equals(CreativeTabs.field_78032_a[i].func_78013_b())	) {
				r = CreativeTabs.field_78032_a[i];
			}
		 }
		 if (r == null) r = new NVLToolsTab();
		 return r;
	 }

	}
