/*
 * Defines a help block that always has an NVLEntityHelp and opens GUI 1 when clicked, provided
 * that entity is present.
 */
package hu.tornetia.NVLNanoBlocks.Blocks;

import hu.tornetia.NVLNanoBlocks.Common.NVLBlockContainer;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityHelp;
import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class NVLBlockHelp extends NVLBlockContainer {

	public NVLBlockHelp(NVLCommonFunctions Common) {
		super(Material.field_151592_s, Common);
		func_149711_c(1.0F); // Hardness
		func_149663_c("NVLNanoHelp");
		setIconName(0, "helpblock");
		func_149713_g(0);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {

		TileEntity te;

		te = world.func_147438_o(x, y, z);
		// GUI 1 opens only over a help entity, yet the click is reported as handled (true) even
		// when nothing opened.
		if (te != null) {
			if (te instanceof NVLEntityHelp) {
				player.openGui(NVLNanoBlocks.instance, 1, world, x, y, z);
			}
		}
		return true;
	}

	@Override
	public boolean hasTileEntity(int meta) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new NVLEntityHelp();
	}
}
