// Stand-in for Minecraft 1.7.10's Container, not the real class: the slots of an open inventory
// screen; a plain click picks a slot's stack onto the cursor or puts the cursor's stack down.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public void func_75141_a(int index, ItemStack stack) {
		func_75139_a(index).func_75215_d(stack);
	}

	/**
	 * Button and mode are ignored here; Minecraft's slotClick also splits, swaps, merges and
	 * shift-moves stacks.
	 */
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
		if (index < 0 || index >= field_75151_b.size())
			return null;
		Slot slot = func_75139_a(index);
		InventoryPlayer inv = player.field_71071_by;
		ItemStack inSlot = slot.func_75211_c();
		if (inv.func_70445_o() == null && inSlot != null && slot.func_82869_a(player)) {
			inv.func_70437_b(slot.func_75209_a(inSlot.field_77994_a));
		} else if (inv.func_70445_o() != null && inSlot == null && slot.func_75214_a(inv.func_70445_o())) {
			slot.func_75215_d(inv.func_70445_o());
			inv.func_70437_b(null);
		}
		return inSlot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		return null;
	}
}
