/*
 * Defines the control-center block, which always carries an NVLEntityCCenter. A click with a Nano
 * Block Remover hands the remover this block's coordinates, and any other click opens GUI 2 on the
 * client. When the block is broken, the block tells the entity to invalidate. Side textures are
 * picked from the metadata.
 */
package hu.tornetia.NVLNanoBlocks.Blocks;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hu.tornetia.NVLNanoBlocks.Common.NVLBlockContainer;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter;
import hu.tornetia.NVLNanoBlocks.Items.NVLItemNanoBlockRemover;
import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;
import hu.tornetia.NVLNanoBlocks.Registries.NVLItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class NVLBlockCCenter extends NVLBlockContainer {

	public NVLBlockCCenter(NVLCommonFunctions Common) {
		super(Material.field_151573_f, Common);
		func_149711_c(80.0F); // Hardness
		func_149663_c("NVLCCenter");
		// Icon slots: 0 is the bottom, 1 is off, 2 is on, and the loop below fills 3 to 12 with
		// ncc_1 to ncc_10; func_149691_a reads them back by metadata.
		setIconName(0, "ncc/ncc_bottom");
		setIconName(1, "ncc/ncc_off");
		setIconName(2, "ncc/ncc_on");
		for (int i = 1; i <= 10; i++) {
			setIconName(2 + i, "ncc/ncc_" + i);
		}
		func_149713_g(15);
		field_149762_H = Block.field_149777_j; // sound type
		setDescription("This block allows the usage of " + EnumChatFormatting.YELLOW + "Nano Block Remover"
				+ EnumChatFormatting.WHITE
				+ " tool within its range. The Center's ownership and Center Engineers can be managed by the GUI by the Center's owner.");
	}

	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new NVLEntityCCenter();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Stays true in every case: when the remover got the coordinates, when the GUI opened, and
		// when nothing happened on the server.
		Boolean result = true;
		NVLItemNanoBlockRemover remover = null;
		ItemStack HeldItem = player.func_70694_bm();

		// The null check must come first because an empty hand gives a null stack; only the
		// registered remover item qualifies, and any other item falls through to the GUI branch.
		if ((HeldItem != null) && (HeldItem.func_77973_b().equals(NVLItemRegistry.NVLNanoBlockRemover))) {
			remover = (NVLItemNanoBlockRemover) HeldItem.func_77973_b();
		}

		if (remover != null) {
			remover.setShipyardCoords(world, HeldItem, x, y, z, player);
		} else if (FMLCommonHandler.instance().getSide().isClient()) {
			player.openGui(NVLNanoBlocks.instance, 2, world, x, y, z);
		}
		return result;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// invalidate the center's tile entity when the block is broken
		TileEntity te;

		te = world.func_147438_o(x, y, z);
		if (te != null) {
			if (te instanceof NVLEntityCCenter) {
				((NVLEntityCCenter) te).func_145843_s();
			} else {
				logLine("breakBlock: wrong entity type:" + te.toString());
			}
		} else {
			logLine("breakBlock: NULL entity");
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		IIcon i = icons[0];

		// Faces 0 and 1, and any meta of 12 or more, use icons[0]; otherwise meta 0 gives icons[1]
		// (off), meta 1 gives icons[2] (on), and meta 5 gives icons[6], named ncc/ncc_4.
		if (side > 1 && meta < 12) { // sides 0,1 are bottom and top
			i = icons[1 + meta];
		}

		return i;
	}
}
