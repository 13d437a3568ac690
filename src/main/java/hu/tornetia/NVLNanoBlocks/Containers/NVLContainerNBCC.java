/*
 * Builds and drives the container for the NBCC entity, whose read-only slots form a control panel.
 * The panel holds a left and a right current colour, a 16-entry palette, phase and speed
 * selectors, two five-step enabler rows, two mirror toggles, a link toggle and pages of pattern
 * cells. Clicks are not handled as item moves. Instead, func_75144_a reads the slot and button,
 * then writes colours into slots or sets values and booleans on the entity, returning null as
 * shift-clicks do.
 */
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
    
	/**
	 * Pattern cells are added page by page and row by row with index NBCCPagesStart + p*NBCCPage +
	 * x + y*NBCCPageWidth. Only page 0 is on screen, and later pages shift 10000 pixels right;
	 * e.g. page 1, x=2 sits at 10000+81+20+32 = 10133.
	 */
	public NVLContainerNBCC(InventoryPlayer inventoryPlayer, NVLEntityNBCC te, NVLCommonFunctions common)
    {
		logger = common;
        E  = te;
        
         // Slots for the current left and right colours, 16 pixels apart.
         func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCColor, 178 , SHIFTY));
         func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCRightColor, 178 , SHIFTY+16));
        //2x8
         for (int i=0;i<8;i++) func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCColorsStart+i, 204 , SHIFTY+i*16));
        //2x8
         for (int i=0;i<8;i++) func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCColorsStart+i+8, 220 , SHIFTY+i*16));
        //2x9
         for (int i=0;i<NVLBlockNanoBCC.NBCCPhasesNum;i++) func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCPhasesStart+i, 92+i*16 , SHIFTY+186 ));
         for (int i=0;i<NVLBlockNanoBCC.NBCCSpeedsNum;i++) func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCSpeedStart+i, 92+i*16 , SHIFTY+205 ));
        for (int i=0;i<5;i++) func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCVEnablerStart+i, 164, SHIFTY+64+i*16 ));
       for (int i=0;i<5;i++) func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCHEnablerStart+i, 84+i*16 ,SHIFTY+144));
        func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCVMirror, 204, SHIFTY+144));
        func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCHMirror, 220, SHIFTY+144));
        func_75146_a(new NVLReadOnlySlot(E, NVLBlockNanoBCC.NBCCLinkedCheck, 52, SHIFTY+144));
        //81x9
        for (int p=0;p<NVLBlockNanoBCC.NBCCPages;p++) for (int y=0;y<NVLBlockNanoBCC.NBCCPageHeight;y++) for (int x=0;x<NVLBlockNanoBCC.NBCCPageWidth;x++) func_75146_a(new NVLReadOnlySlot(E,NVLBlockNanoBCC.NBCCPagesStart+(p*NVLBlockNanoBCC.NBCCPage)+x+y*NVLBlockNanoBCC.NBCCPageWidth,(p==0 ? 0 : 10000)+81*p+20+x*16,SHIFTY+y*16));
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
    

    
   /**
    * Each range is tested in turn by a separate if, so a slot matching several ranges runs each
    * matching branch.
    */
   public ItemStack func_75144_a(int slot, int button, int unknown, EntityPlayer player)
    {
    	// 0..1 input
    	// 2..17 colors
    	if (slot >=NVLBlockNanoBCC.NBCCColorsStart && slot <=NVLBlockNanoBCC.NBCCColorsEnd) {
    		// Button 0 copies the clicked palette entry into the left-colour slot and button 1
    		// into the right-colour slot; the palette index is slot minus NBCCColorsStart.
    		if (button == 0) {
    			func_75141_a(NVLBlockNanoBCC.NBCCColor,NVLBlockNanoBCC.NBCCColors[(slot-NVLBlockNanoBCC.NBCCColorsStart)]);
    		} else if (button == 1) {
    			func_75141_a(NVLBlockNanoBCC.NBCCRightColor,NVLBlockNanoBCC.NBCCColors[(slot-NVLBlockNanoBCC.NBCCColorsStart)]);
    		}
    	}
    	//49..777 output
    	if (slot >=NVLBlockNanoBCC.NBCCPagesStart) {
    		// Any slot at or above NBCCPagesStart counts as a pattern cell. Button 2 picks the
    		// cell's stack into the left colour, button 0 paints the left colour into the cell,
    		// and every other button paints the right colour.
    		if (button==2) {
    			func_75141_a(NVLBlockNanoBCC.NBCCColor,E.func_70301_a(slot));	
    		} else {
    			int cslot= (button==0? NVLBlockNanoBCC.NBCCColor: NVLBlockNanoBCC.NBCCRightColor); //0 or 1
    			func_75141_a(slot,E.func_70301_a(cslot));    			
    		}
    	} 
		if (slot >=NVLBlockNanoBCC.NBCCSpeedStart && slot <=NVLBlockNanoBCC.NBCCSpeedEnd) {
			// Passes the range start, its size and the clicked slot to the entity's setValue.
			E.setValue(NVLBlockNanoBCC.NBCCSpeedStart, NVLBlockNanoBCC.NBCCSpeedsNum, slot);
		}
		if (slot >=NVLBlockNanoBCC.NBCCPhasesStart && slot <=NVLBlockNanoBCC.NBCCPhasesEnd) {
			E.setValue(NVLBlockNanoBCC.NBCCPhasesStart, NVLBlockNanoBCC.NBCCPhasesNum, slot);
		}
    	// project select
    	if (slot >=NVLBlockNanoBCC.NBCCVEnablerStart && slot <=NVLBlockNanoBCC.NBCCVEnablerEnd) {
    		// Clicking the k-th enabler sets the first k+1 flags true and the rest false; e.g. the
    		// third (k=2) gives true, true, true, false, false.
    		for (int i=0;i<5;i++) E.setBoolean(NVLBlockNanoBCC.NBCCVEnablerStart+i,(slot-NVLBlockNanoBCC.NBCCVEnablerStart)>=i);  
    	}
    	// range select
    	if (slot >=NVLBlockNanoBCC.NBCCHEnablerStart && slot <=NVLBlockNanoBCC.NBCCHEnablerEnd) {
    		// Same fill rule as the vertical row.
    		for (int i=0;i<5;i++) E.setBoolean(NVLBlockNanoBCC.NBCCHEnablerStart+i,(slot-NVLBlockNanoBCC.NBCCHEnablerStart)>=i);  
    	}
    	//count select
    	if (slot == NVLBlockNanoBCC.NBCCHMirror) {
    		// Button 0 turns this mirror on, and any other button turns it off.
    		E.setBoolean(NVLBlockNanoBCC.NBCCHMirror,button==0);
    	}
    	//power select
    	if (slot == NVLBlockNanoBCC.NBCCVMirror) {
    		E.setBoolean(NVLBlockNanoBCC.NBCCVMirror,button==0);
    	}
    	//link select
    	if (slot == NVLBlockNanoBCC.NBCCLinkedCheck) {
    		// Button 0 links, and any other button unlinks.
    		E.setLinked(button==0);
    	}
    	return null;
    }
    
    
}
