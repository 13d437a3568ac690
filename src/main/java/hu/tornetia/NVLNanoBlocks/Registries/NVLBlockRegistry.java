/*
 * Creates the mod's blocks, registers each with the game registry and keeps them in static fields
 * and the shared NVLBlockList. Load builds each block from the common-functions object and passes
 * it to register. register derives a registry name, gives the creative tab to the block on the
 * client side only, and appends the block to the list. Only one of the two CCenter variants is
 * built, depending on whether IC2 is present.
 */
package hu.tornetia.NVLNanoBlocks.Registries;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockCCenter;
import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockCCenter_IC2;
import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockHelp;
import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockNanoBCC;
import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockNanoGlass;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLItemBlock;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class NVLBlockRegistry {
    //
    // Fields
    //
    private NVLCommonFunctions logger;
    //
    // Properties
    //
    public static ArrayList<Block> NVLBlockList = new ArrayList<Block>();
    //
    // Blocks
    //
    public static NVLBlockNanoGlass NVLNanoHull;
    public static NVLBlockNanoGlass NVLNanoGlass;
    public static NVLBlockNanoBCC NVLNanoBCC;
    /**
     * Stays null when IC2 is present, because NVLCCenter_IC2 is set instead, and the reverse holds
     * otherwise.
     */
    public static NVLBlockCCenter NVLCCenter;
    public static NVLBlockCCenter_IC2 NVLCCenter_IC2;
    public static NVLBlockHelp NVLHelp;

    //
    // Methods
    //
    protected void logLine(String msg) {
        logger.logLine(getClass().getSimpleName(), msg);
    }

    public void Load(NVLCommonFunctions CommonFunctions, CreativeTabs CreativeTab) {
        logger = CommonFunctions;
        NVLNanoHull = new NVLBlockNanoGlass(CommonFunctions, 0);
        this.register(NVLNanoHull, CreativeTab);
        NVLNanoGlass = new NVLBlockNanoGlass(CommonFunctions, 1);
        this.register(NVLNanoGlass, CreativeTab);
        NVLNanoBCC = new NVLBlockNanoBCC(CommonFunctions);
        this.register(NVLNanoBCC, CreativeTab);
        NVLHelp = new NVLBlockHelp(CommonFunctions);
        this.register(NVLHelp, CreativeTab);
        if (NVLCommonFunctions.isIC2Present()) {
            NVLCCenter_IC2 = new NVLBlockCCenter_IC2(CommonFunctions);
            this.register(NVLCCenter_IC2, CreativeTab);
        } else {
            NVLCCenter = new NVLBlockCCenter(CommonFunctions);
            this.register(NVLCCenter, CreativeTab);
        }
    }

    private void register(Block newBlock, CreativeTabs CreativeTab) {
        // Drops the first five characters of the block's name string, so a shorter name throws.
        String BlockName = newBlock.func_149739_a().substring(5);
        GameRegistry.registerBlock(newBlock, NVLItemBlock.class, BlockName);
        // A null tab skips the tab call on both sides, but the block is still registered and
        // listed.
        if (CreativeTab != null)
            if (FMLCommonHandler.instance().getEffectiveSide().isClient())
                newBlock.func_149647_a(CreativeTab);
        NVLBlockList.add(newBlock);
    }
}
