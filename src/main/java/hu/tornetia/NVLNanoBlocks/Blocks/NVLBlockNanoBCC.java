/*
 * Defines the animation controller block, which always holds an NVLEntityNBCC and opens GUI 11
 * over it, and which drops nothing itself. It also publishes a flat index layout and sixteen
 * colored stacks. The layout constants chain so that each range starts right after the previous
 * one, ending with nine 9x9 pages whose total fixes NBCCSize.
 */
package hu.tornetia.NVLNanoBlocks.Blocks;

import hu.tornetia.NVLNanoBlocks.Common.NVLBlockContainer;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityNBCC;
import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class NVLBlockNanoBCC extends NVLBlockContainer {
	public static final int NBCCColor = 0;
	public static final int NBCCRightColor = 1;
	/**
	 * Resulting layout: 0 and 1 are single entries, colors take 2-17 (16), phases 18-26, speeds
	 * 27-35, vertical enablers 36-40 and horizontal enablers 41-45 (five each, since End is Start
	 * + 4), mirrors 46 and 47, linked check 48, and pages start at 49.
	 */
	public static final int NBCCColorsStart = 2;
	public static final int NBCCColorsEnd = NBCCColorsStart + 15;
	public static final int NBCCPhasesNum = 9;
	public static final int NBCCPhasesStart = NBCCColorsEnd + 1;
	public static final int NBCCPhasesEnd = NBCCPhasesStart + NBCCPhasesNum - 1;
	public static final int NBCCSpeedsNum = 9;
	public static final int NBCCSpeedStart = NBCCPhasesEnd + 1;
	public static final int NBCCSpeedEnd = NBCCSpeedStart + NBCCSpeedsNum - 1;
	public static final int NBCCVEnablerStart = NBCCSpeedEnd + 1;
	public static final int NBCCVEnablerEnd = NBCCVEnablerStart + 4;
	public static final int NBCCHEnablerStart = NBCCVEnablerEnd + 1;
	public static final int NBCCHEnablerEnd = NBCCHEnablerStart + 4;
	public static final int NBCCVMirror = NBCCHEnablerEnd + 1;
	public static final int NBCCHMirror = NBCCVMirror + 1;
	public static final int NBCCLinkedCheck = NBCCHMirror + 1;
	public static final int NBCCPagesStart = NBCCLinkedCheck + 1;
	public static final int NBCCPageWidth = 9;
	public static final int NBCCPageHeight = 9;
	/**
	 * One page is 81 cells and there is one page per phase, so NBCCSize = 49 + 9 * 81 = 778;
	 * changing any count shifts every later start and the size.
	 */
	public static final int NBCCPage = NBCCPageWidth * NBCCPageHeight;
	public static final int NBCCPages = NBCCPhasesNum;
	public static final int NBCCSize = NBCCPagesStart + NBCCPages * NBCCPage;
	// colors
	public static final ItemStack[] NBCCColors = {
			new ItemStack(Blocks.field_150397_co, 1, 15),
			new ItemStack(Blocks.field_150397_co, 1, 14),
			new ItemStack(Blocks.field_150397_co, 1, 13),
			new ItemStack(Blocks.field_150397_co, 1, 12),
			new ItemStack(Blocks.field_150397_co, 1, 11),
			new ItemStack(Blocks.field_150397_co, 1, 10),
			new ItemStack(Blocks.field_150397_co, 1, 9),
			new ItemStack(Blocks.field_150397_co, 1, 8),
			new ItemStack(Blocks.field_150397_co, 1, 7),
			new ItemStack(Blocks.field_150397_co, 1, 6),
			new ItemStack(Blocks.field_150397_co, 1, 5),
			new ItemStack(Blocks.field_150397_co, 1, 4),
			new ItemStack(Blocks.field_150397_co, 1, 3),
			new ItemStack(Blocks.field_150397_co, 1, 2),
			new ItemStack(Blocks.field_150397_co, 1, 1),
			new ItemStack(Blocks.field_150397_co, 1, 0) };

	/**
	 * 
	 * @category Constructor
	 * 
	 */
	public NVLBlockNanoBCC(NVLCommonFunctions Common) {
		super(Material.field_151573_f, Common);

		field_149762_H = Block.field_149777_j; // sound type
		func_149711_c(10.0F); // Hardness
		func_149663_c("NVLNanoBCC");
		setIconName(0, "nbcc/nbcc_bottom");
		setIconName(1, "nbcc/nbcc_top");
		setIconName(2, "nbcc/nbcc_side");
		func_149713_g(15);
		setDescription("This controller lets you create small animations by changing the colors of a "
				+ "9x9"
				+ " wall created from "
				+ EnumChatFormatting.AQUA
				+ "Nano Blocks"
				+ EnumChatFormatting.WHITE
				+ ". The controller must be placed at the center of the wall. You can draw you animation frames, choose the speed and number of animation frames from"
				+ "the GUI.");
		// Entry i holds damage value 15 - i, so index 0 carries 15 and index 15 carries 0; each
		// entry gets getDyeColorName(i) for its index, and because the array is static, every
		// construction names the same shared stacks again.
		for (int i = 0; i < 16; i++) {
			NBCCColors[i].func_151001_c(NVLCommonFunctions.getDyeColorName(i));
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Starts false and turns true only when the controller entity is found and GUI 11 opens,
		// unlike the other two blocks here, which always return true.
		Boolean result = false;
		TileEntity te;

		te = world.func_147438_o(x, y, z);
		if (te != null) {
			if (te instanceof NVLEntityNBCC) {
				player.openGui(NVLNanoBlocks.instance, 11, world, x, y, z);
				result = true;
			}
		}

		return result;
	}

	@Override
	public boolean hasTileEntity(int meta) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new NVLEntityNBCC();
	}

	@Override
	protected void dropItems(World world, int x, int y, int z) {
		// no items to drop
	}
}
