/*
 * Holds a fixed array of item stacks for a tile entity and exposes it through the IInventory
 * methods, saving and loading it as an NBT list of compounds keyed by slot index. Every method
 * reads or writes the array, but it is never allocated here, so it has to exist before any call.
 * Protected helpers move item counts into the array. mergeStacks first tops up matching stacks
 * through addStackToExisting and then fills empty slots through placeToEmpty; each scans from..to
 * forward or backward and returns the count that did not fit.
 */
package hu.tornetia.NVLNanoBlocks.Common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class NVLTileEntityInventory extends NVLTileEntity implements IInventory
{
	/**
	 * Slot contents, where a null entry means the slot is empty; the array length is the slot
	 * count that func_70302_i_ reports.
	 */
	protected ItemStack[] Inv;

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		// Reads the compound list (tag type 10) saved under "Inventory". Entries whose slot index
		// falls outside the array are skipped, and slots with no entry keep whatever they held
		// before.
		NBTTagList items = tag.func_150295_c("Inventory",10);
		for (int i=0;i<items.func_74745_c();i++) {
			NBTTagCompound temp = items.func_150305_b(i);
			int slot = temp.func_74762_e("Slot");
			if (slot >= 0 && slot < Inv.length) {
				Inv[slot] = ItemStack.func_77949_a(temp);
			}
		}
		super.func_145839_a(tag);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		// Only non-null slots are written, each with its index under "Slot", so func_145839_a puts
		// every stack back at the same position.
		NBTTagList itemList = new NBTTagList(); 
		for (int i = 0; i < Inv.length; i++) {
			ItemStack stack = Inv[i];
			if (stack != null) {
				NBTTagCompound temp = new NBTTagCompound();
				temp.func_74768_a("Slot", i);
				stack.func_77955_b(temp);
				itemList.func_74742_a(temp);
			}
		}
		tag.func_74782_a("Inventory", itemList);	
		super.func_145841_b(tag);
	}
	
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack r = null;

		ItemStack stack = func_70301_a(slot);
		
		if (stack != null) {
			// When the request covers the whole stack, the slot is emptied and the stack itself is
			// returned; e.g. 5 items with amount 8 gives back all 5.
			if (stack.field_77994_a <= amount) {
				func_70299_a(slot,null);
				
				r = stack;
			} else {
				// Otherwise amount is taken off and returned; e.g. 10 items with amount 3 returns
				// 3 and leaves 7. The zero check clears the slot if nothing is left.
				r = stack.func_77979_a(amount);
				
			    if (stack.field_77994_a == 0) {
			    	func_70299_a(slot,null);
			    } 	
			}
		}
		return r;
	}

	@Override
	public String func_145825_b() {
		logLine("getInventoryName: "+getClass().getSimpleName());
		return getClass().getSimpleName();
	}

	@Override
	public void func_70305_f() {
		logLine("closeInventory");
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public int func_70302_i_() {
		return Inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Only the upper bound is checked, so a slot at or past the end gives null.
		if (slot < Inv.length) {
			return Inv[slot];
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		logLine("getStackInSlotOnClosing: "+slot);
		// Returns the stack and empties its slot, or returns null when the slot was already empty.
		ItemStack stack = func_70301_a(slot);
		if (stack != null) {
			func_70299_a(slot,null);
		}
		return stack;
	}

	@Override
	public boolean func_145818_k_() {
		logLine("hasCustomInventoryName");
		return true;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		logLine("isItemValidForSlot: "+slot+","+stack);
		return false;
	}
  
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while the world still holds this object at its coordinates and the value
		// func_70092_e gives for the block centre (+0.5 on each axis) stays below 64.0.
		return !((field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this) 
				|| (player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) >= 64.0D));
	}

	@Override
	public void func_70295_k_() {
		logLine("openInventory");
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		Inv[slot] = stack;
	}
	
    protected void addStackToSlots(ItemStack stack, int Start, int End)
    {
       if (stack != null) {
		     // Mutates the given stack: its count falls as items land, and the loop ends when the
		     // count reaches zero or the index passes End, which is inclusive.
		     for (int i=Start; i<=End && stack.field_77994_a > 0; i++) 
		      {
		          if (Inv[i] == null) // place the whole stack or the remaining items
		          {
	   				  // An empty slot takes the whole remaining count in one step, with no cap at
	   				  // the maximum stack size.
	   				  Inv[i] = stack.func_77946_l();
	   				  stack.field_77994_a = 0;
		          }
		          else if (NVLCommonFunctions.CompareItemStacks(Inv[i],stack) && Inv[i].field_77994_a < stack.func_77976_d()) {
	   				  // t is the free room in the slot, capped by what is left; e.g. a slot
	   				  // holding 50 of 64 with 20 left moves 14 and leaves 6.
	   				  int t = Inv[i].func_77976_d() - Inv[i].field_77994_a;
	   				  if (stack.field_77994_a < t) t = stack.field_77994_a;
	   				  Inv[i].field_77994_a = Inv[i].field_77994_a + t;
	   				  stack.field_77994_a = stack.field_77994_a - t;	   
					}
		      }
       }
    }    	
 	
    //fill or place in the empty slots
    protected int mergeStacks(ItemStack stack, int amount, int from, int to, boolean reverse)
    {
        // The template stack is never changed on this path, since amount carries the count; the
        // caller keeps the returned leftover.
        amount = addStackToExisting(stack,amount,from,to,reverse);

        if (amount > 0)
        {
            amount = placeToEmpty(stack,amount,from,to,reverse);
        }
        return amount;
    }

    protected int placeToEmpty(ItemStack stack, int amount, int from, int to, boolean reverse)
    {
        if (reverse) {
        	for (int i = to;i>=from && amount > 0; i--) {
         		amount = placeStackToEmptySlot(i, stack, amount);
         	}
         } else {
         	for (int i = from;i<=to && amount > 0; i++) {
         		amount = placeStackToEmptySlot(i, stack, amount);
             }
         }
        return amount;
    }

	private int placeStackToEmptySlot(int slot, ItemStack stack, int amount) {
		if (Inv[slot] == null) 
		{
			// Fills one empty slot with a func_77946_l result sized min(max stack size, amount);
			// e.g. amount 100 with a max of 64 puts 64 in the slot and returns 36.
			int draw = stack.func_77976_d(); 
			if (amount < draw) draw = amount; 
			Inv[slot] = stack.func_77946_l();
			Inv[slot].field_77994_a = draw;
			amount = amount - draw; 
		}
		return amount;
	}


	//return remaining amount
    protected int addStackToExisting(ItemStack stack, int amount, int from, int to, boolean reverse)
    {
        if (reverse) {	
        	for (int i=to;i>=from && amount>0;i--) {
        		amount = addToSlot(i,stack,amount);
        	}
        } else {
        	for (int i=from;i<=to && amount>0;i++) {
         		amount = addToSlot(i,stack,amount);
        	}
        }
        return amount;
    }

	private int addToSlot(int slot, ItemStack stack, int amount) 
	{
		if (Inv[slot] != null)
		{
			 if (NVLCommonFunctions.CompareItemStacks(stack,Inv[slot]))
			 {			 
				 if (Inv[slot].field_77994_a < Inv[slot].func_77976_d())
				 {
					 // Room left in a matching, non-full slot, capped by amount; e.g. a slot
					 // holding 60 of 64 with amount 10 gains 4 and 6 is returned.
					 int draw = Inv[slot].func_77976_d() - Inv[slot].field_77994_a; 
					 if (draw > amount) draw = amount;
					 Inv[slot].field_77994_a+=draw;
					 amount = amount - draw; 
				 }
			 }
		}
		return amount;
	}

	public boolean areSlotsFree(int start, int end) 
	{
		boolean r = true;
		// An out-of-bounds range gives false and a range with start past end gives true; otherwise
		// the scan stops at the first occupied slot.
		if (start >=0 && end < Inv.length) 
		{
			for (int i=start;i<=end && r==true;i++)
			{
				r = (Inv[i] == null);
			}
		}
		else
		{
			r = false;
		}
		return r;
	}

	
}
