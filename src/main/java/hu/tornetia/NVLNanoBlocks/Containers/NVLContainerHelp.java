/*
 * Builds the container for the help entity: nine read-only slots for entity indices 0 to 8 in a
 * 3x3 grid, plus one for index 9 to its right. Interaction is allowed while the entity's own check
 * passes, and shift-clicking moves nothing.
 */
package hu.tornetia.NVLNanoBlocks.Containers;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Containers.Slots.NVLReadOnlySlot;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityHelp;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class NVLContainerHelp extends Container
{
	protected NVLEntityHelp E;
    private NVLCommonFunctions logger=null; 
    /**
     * Top pixel offset of the grid, 131.
     */
    private static int SHIFTY=18+113;

    private void logLine(String msg) {
        logger.logLine(getClass().getSimpleName(),msg);
    }
    
    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return E.func_70300_a(player);
    }

    public NVLContainerHelp(InventoryPlayer inventoryPlayer, NVLEntityHelp te, NVLCommonFunctions common)
    {
    	logger = common;
        E  = te;
        
        for (int y = 0; y < 3; y++)
        {
                for (int x = 0; x < 3; x++)
                {
                        // The slot index runs row by row; e.g. x=2, y=1 is index 5 at pixel 163,
                        // 149.
                        func_75146_a(new NVLReadOnlySlot(E, x + y * 3, 127 +x*18 , SHIFTY+y*18));
                }
        }
        
        // Slot 9 sits level with the middle grid row.
        func_75146_a(new NVLReadOnlySlot(E, 9, 220 , SHIFTY+18));
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot)
    {
            return null;
    }
}
