/*
 * Creates the mod's items, registers each with the game registry and exposes them through static
 * fields and the per-instance NVLItemList. Load builds each item from the common-functions object
 * and passes it to register with a creative tab.
 */
package hu.tornetia.NVLNanoBlocks.Registries;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLItem;
import hu.tornetia.NVLNanoBlocks.Items.NVLItemLogo;
import hu.tornetia.NVLNanoBlocks.Items.NVLItemNanoBlockPainter;
import hu.tornetia.NVLNanoBlocks.Items.NVLItemNanoBlockRemover;

import java.util.ArrayList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class NVLItemRegistry {
    //
    // Fields
    //
    private NVLCommonFunctions logger;
    //
    // Properties
    //
    public ArrayList<Item> NVLItemList = new ArrayList<Item>();
    //
    // Items
    //
    public static NVLItem NVLItemLogo;
    public static NVLItemNanoBlockRemover NVLNanoBlockRemover;
    public static NVLItemNanoBlockPainter NVLNanoBlockPainter;

    //
    // Methods
    //
    protected void logLine(String msg) {
        logger.logLine(getClass().getSimpleName(), msg);
    }

    public void Load(NVLCommonFunctions CommonFunctions, CreativeTabs CreativeTab) {
        logger = CommonFunctions;
        NVLNanoBlockRemover = new NVLItemNanoBlockRemover(CommonFunctions);
        this.register(NVLNanoBlockRemover, CreativeTab);
        NVLNanoBlockPainter = new NVLItemNanoBlockPainter(CommonFunctions);
        this.register(NVLNanoBlockPainter, CreativeTab);
        NVLItemLogo = new NVLItemLogo(CommonFunctions);
        // With a null tab, the logo is registered and listed but never given a creative tab.
        this.register(NVLItemLogo, null);
    }

    private void register(Item newItem, CreativeTabs CreativeTab) {
        // Strips the first five characters of the item's name string, so names shorter than that
        // throw.
        final String ItemName = newItem.func_77658_a().substring(5);
        GameRegistry.registerItem(newItem, ItemName);
        if (CreativeTab != null)
            if (FMLCommonHandler.instance().getEffectiveSide().isClient())
                newItem.func_77637_a(CreativeTab);
        NVLItemList.add(newItem);
    }
}
