package hu.tornetia.NVLNanoBlocks.Containers;

import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockNanoBCC;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Containers.Slots.NVLReadOnlySlot;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityNBCC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class NVLContainerNBCC extends Container {
    private NVLCommonFunctions logger=null; 
    private static int SHIFTY = 20;
    
    private NVLEntityNBCC E;
    
    private void logLine(String msg) {
        logger.logLine(getClass().getSimpleName(),msg);
    }
    
	public NVLContainerNBCC(InventoryPlayer inventoryPlayer, NVLEntityNBCC te, NVLCommonFunctions common)
    {
		logger = common;
        E  = te;
        
         func_75146_a(new NVLReadOnlySlot(E, 0, 178 , SHIFTY));
         func_75146_a(new NVLReadOnlySlot(E, 1, 178 , SHIFTY+16));
        //2x8
         for (int i=0;i<8;i++) func_75146_a(new NVLReadOnlySlot(E, 2+i, 204 , SHIFTY+i*16));
        //2x8
         for (int i=0;i<8;i++) func_75146_a(new NVLReadOnlySlot(E, 2+i+8, 220 , SHIFTY+i*16));
        //2x9
         for (int i=0;i<9;i++) func_75146_a(new NVLReadOnlySlot(E, 18+i, 92+i*16 , SHIFTY+186 ));
         for (int i=0;i<9;i++) func_75146_a(new NVLReadOnlySlot(E, 27+i, 92+i*16 , SHIFTY+205 ));
        for (int i=0;i<5;i++) func_75146_a(new NVLReadOnlySlot(E, 36+i, 164, SHIFTY+64+i*16 ));
       for (int i=0;i<5;i++) func_75146_a(new NVLReadOnlySlot(E, 41+i, 84+i*16 ,SHIFTY+144));
        func_75146_a(new NVLReadOnlySlot(E, 46, 204, SHIFTY+144));
        func_75146_a(new NVLReadOnlySlot(E, 47, 220, SHIFTY+144));
        func_75146_a(new NVLReadOnlySlot(E, 48, 52, SHIFTY+144));
        //81x9
        for (int p=0;p<9;p++) for (int y=0;y<9;y++) for (int x=0;x<9;x++) func_75146_a(new NVLReadOnlySlot(E,49+(p*81)+x+y*9,(p==0 ? 0 : 10000)+81*p+20+x*16,SHIFTY+y*16));
    }


    
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return E.func_70300_a(player);
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) 
    {
            return null;
    }
    

    
   public ItemStack func_75144_a(int slot, int button, int unknown, EntityPlayer player)
    {
    	// 0..1 input
    	// 2..17 colors
    	if (slot >=2 && slot <=17) {
    		if (button == 0) {
    			func_75141_a(0,NVLBlockNanoBCC.NBCCColors[(slot-2)]);
    		} else if (button == 1) {
    			func_75141_a(1,NVLBlockNanoBCC.NBCCColors[(slot-2)]);
    		}
    	}
    	//49..777 output
    	if (slot >=49) {
    		// Button 2 on an output copies it into input slot 0; other buttons paint it with input
    		// slot 0 (button 0) or slot 1.
    		if (button==2) {
    			func_75141_a(0,E.func_70301_a(slot));	
    		} else {
    			int cslot= (button==0? 0: 1); //0 or 1
    			func_75141_a(slot,E.func_70301_a(cslot));    			
    		}
    	} 
		if (slot >=27 && slot <=35) {
			E.setValue(27, 9, slot);
		}
		if (slot >=18 && slot <=26) {
			E.setValue(18, 9, slot);
		}
    	// project select
    	if (slot >=36 && slot <=40) {
    		// Selects the clicked level and every level below it, e.g. clicking 38 sets 36, 37 and
    		// 38 and clears 39 and 40.
    		for (int i=0;i<5;i++) E.setBoolean(36+i,(slot-36)>=i);  
    	}
    	// range select
    	if (slot >=41 && slot <=45) {
    		for (int i=0;i<5;i++) E.setBoolean(41+i,(slot-41)>=i);  
    	}
    	//count select
    	if (slot == 47) {
    		E.setBoolean(47,button==0);
    	}
    	//power select
    	if (slot == 46) {
    		E.setBoolean(46,button==0);
    	}
    	//link select
    	if (slot == 48) {
    		E.setLinked(button==0);
    	}
    	// Returns nothing, so a click never moves an item into the player's hand.
    	return null;
    }
    
    
}
