/*
 * Inventory tile entity holding ten stacks that only setSlot fills, while func_70302_i_ returns 0,
 * func_94041_b always refuses, func_70298_a returns null and func_70299_a does nothing.
 */
package hu.tornetia.NVLNanoBlocks.Entities;

import hu.tornetia.NVLNanoBlocks.Common.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

public class NVLEntityHelp extends NVLTileEntityInventory
{
	
	public NVLEntityHelp()
	{
		super();
		Inv=new ItemStack[10];
	}
	
	public void setSlot(int slot,ItemStack stack)
	{
		// No bounds check here: slot must be 0 to 9, or the array access throws.
		Inv[slot]=stack;
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return false;
	}

	@Override
	public int func_70302_i_()
	{
		return 0;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		return null;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
	}

}
