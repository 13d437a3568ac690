/*
 * Provides the IC2 variant of the control center, which keeps the parent's clicking, breaking and
 * icon behaviour but places an NVLEntityCCenter_IC2 and shows a tooltip that adds the EU
 * requirements.
 */
package hu.tornetia.NVLNanoBlocks.Blocks;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter_IC2;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class NVLBlockCCenter_IC2 extends NVLBlockCCenter {

	public NVLBlockCCenter_IC2(NVLCommonFunctions Common) {
		super(Common);
		// Runs after the parent constructor, so this text replaces the description set there.
		setDescription("This block allows the usage of " + EnumChatFormatting.YELLOW + "Nano Block Remover"
				+ EnumChatFormatting.WHITE		
				+ " tool within its range. The Center's ownership and Center Engineers can be managed by the GUI by the Center's owner. This block requires "
				+ EnumChatFormatting.GOLD + "EU" + EnumChatFormatting.WHITE + " for operation. Each " + EnumChatFormatting.AQUA
				+ "Nano Block" + EnumChatFormatting.WHITE + " removal draws 1000 " + EnumChatFormatting.GOLD +"EU"+ EnumChatFormatting.WHITE
				+ " from it. The Center itself can store 1M" + EnumChatFormatting.GOLD +"EU"+ EnumChatFormatting.WHITE + " as a buffer.");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new NVLEntityCCenter_IC2();
	}

}
