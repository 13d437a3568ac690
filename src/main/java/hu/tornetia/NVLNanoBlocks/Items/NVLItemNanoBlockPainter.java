/*
 * Painter tool item that keeps its stored color as an int under the "meta" key of the stack's NBT
 * compound. setMeta creates the compound when it is missing and then writes the value; getMeta
 * reads it back and returns 0 when the stack has no compound. func_77622_d resets the stored value
 * to 0, and func_77624_a uses it to index the color format and color name tables for its tooltip
 * lines.
 */
package hu.tornetia.NVLNanoBlocks.Items;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLItem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class NVLItemNanoBlockPainter extends NVLItem {

	public NVLItemNanoBlockPainter(NVLCommonFunctions Common) {
		super(Common);
		setItemName("NVLItemNanoBlockPainter");
		setTexture("nanopainter");
		func_77625_d(1);
		setDescription("This tool can paint the "+EnumChatFormatting.AQUA+"Nano Blocks"+EnumChatFormatting.WHITE+" by activating them. "+
						"When a block activated with this tool and it has the same color as the Painter "+
						"has stored then it will paint it with the next available color. When the activated Block has a different color "+
						"then it will color the Block with the stored one. A simple left click will pick the color from any "+
						EnumChatFormatting.AQUA+"Nano Block");
	}
	
	public static void setMeta(ItemStack par1ItemStack,int newMeta)
	{
		// The compound has to exist before the write below, since field_77990_d is dereferenced
		// directly.
		if(par1ItemStack.field_77990_d==null) {
			par1ItemStack.func_77982_d(new NBTTagCompound());			
		}
		
		par1ItemStack.field_77990_d.func_74768_a("meta",newMeta);
	}
	
	public static int getMeta(ItemStack par1ItemStack)
	{
		// Stays 0 when the stack carries no compound, so an untouched painter reports the first
		// color.
		int r=0;
		if(par1ItemStack.field_77990_d!=null) {
			r=par1ItemStack.field_77990_d.func_74762_e("meta");
		}
		
		return r;
	}	

	@SuppressWarnings("rawtypes")
	@Override
    public void func_77622_d(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		setMeta(par1ItemStack, 0);
    }
    
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack st, EntityPlayer player, List l,boolean b)
    {
        int m=getMeta(st);
        // The stored value is used directly as an array index, so it must stay within the bounds
        // of TEXTFORMATCOLORSFROMMETA.
        l.add("Stored color is: "+NVLCommonFunctions.TEXTFORMATCOLORSFROMMETA[m]+NVLCommonFunctions.getDyeColorName(m));
        l.add(NVLCommonFunctions.TEXTFORMATCOLORS[2]+"NVL Nano Blocks");
    }	
}
