package hu.tornetia.NVLNanoBlocks.Containers.Slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A slot the player can neither put into nor take from; the mod's own code still sets it.
 */
public class NVLReadOnlySlot extends Slot {

	public NVLReadOnlySlot(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		// Refusing every stack keeps the player from putting anything in.
		return false;
	}

	@Override
	public boolean func_82869_a(EntityPlayer player) {
		// Refusing here keeps the shown stack from being taken; HelpTest checks that the cursor
		// stays empty.
		return false;
	}
}
