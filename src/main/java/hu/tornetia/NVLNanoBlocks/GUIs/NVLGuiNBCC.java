/*
 * A paged storage screen in which nine numbered buttons choose which page of slots is visible.
 * Pages are switched by changing only the x position of each slot: slots of hidden pages are
 * pushed far to the right, and slots of the chosen page return to their columns. The container is
 * kept in a static field that the constructor assigns, and moveSlots works on that stored
 * container.
 */
package hu.tornetia.NVLNanoBlocks.GUIs;

import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockNanoBCC;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;
import hu.tornetia.NVLNanoBlocks.Containers.NVLContainerNBCC;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityNBCC;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class NVLGuiNBCC extends GuiContainer {
	private NVLCommonFunctions logger;
	
	//Upper GUI texture
    private static final ResourceLocation texture = new ResourceLocation(NVLConfig.MODID.toLowerCase(), "textures/gui/nbccgui.png");
    
    /**
     * Assigned inside the constructor's super call, so moveSlots uses the container of the most
     * recently constructed screen.
     */
    private static NVLContainerNBCC container;
    
    private int page = 0;
    
    public NVLGuiNBCC(InventoryPlayer inventoryPlayer, NVLEntityNBCC tileEntity, NVLCommonFunctions l) {
        super((container = new NVLContainerNBCC(inventoryPlayer, tileEntity, l)));
        logger = l;
        this.field_147000_g = 256;
        this.field_146999_f = 256;
    }
    
    private void logLine(String msg) {
		logger.logLine(this.getClass().getSimpleName(), msg);
	}
    
    @SuppressWarnings("unchecked")
	@Override  
    public void func_73866_w_() {  
    	super.func_73866_w_();
    	
    	int center = this.field_146294_l / 2;
    	
    	this.field_146292_n.clear();
    	
    	for (int i = 0; i < 9; i++)
    	{
    		// Button ids 0 to 8 carry labels 1 to 9 and sit side by side 16 pixels apart, starting
    		// at center - 36; each id is also the page number it selects.
    		this.field_146292_n.add(new GuiButton(i, center - 36 + i*16, 174, 16, 16, Integer.toString(i+1)));
    	}
    	
    	this.field_146289_q.field_78288_b = 6;
    }
  
    @SuppressWarnings("unchecked")
	@Override  
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {  
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    	this.field_146297_k.field_71446_o.func_110577_a(texture);
    	
    	int wcenter = this.field_146294_l / 2;
    	int hcenter = this.field_146295_m / 2;
    	    	
    	for (int i = 0; i < 9; i++)
    	{
    		GuiButton button = (GuiButton)this.field_146292_n.get(i);
    		// The buttons are moved vertically on every frame to hcenter + 55, tying them to the
    		// screen height instead of the fixed 174 set at creation.
    		button.field_146129_i = hcenter + 55;
    	}
        func_73729_b(wcenter - 128, hcenter- 128, 0, 0, 256, 256);

        // The page number is shown 1-based, so page 0 displays "1".
        func_73732_a(this.field_146289_q, Integer.toString(page + 1), wcenter - 50, hcenter + 59, 0xAAFFAA);
    }
    
    @Override
    protected void func_146284_a(GuiButton button)
    {
    	//Move current page out of player's sight.
    	moveSlots(page, true);
    	
    	//Move the new current page to its place.
    	moveSlots(button.field_146127_k, false);
    	
    	// The page changes only after both moves, so the old page's slots are pushed out first;
    	// clicking the current page's button moves it out and straight back in, leaving it
    	// unchanged.
    	page = button.field_146127_k;
    	
    	super.func_146284_a(button);
    }
    
    private void moveSlots(int page, boolean away)
    {
    	Slot slot = null;
    		
    	for (int y = 0; y < NVLBlockNanoBCC.NBCCPageHeight; y++)
    	{
    		for (int x = 0; x < NVLBlockNanoBCC.NBCCPageWidth; x++)
    		{
    			//Page slots start at index 49, 81 slots per page (page, y, x)
    			slot = container.func_75139_a(NVLBlockNanoBCC.NBCCPagesStart + page*NVLBlockNanoBCC.NBCCPage + y*NVLBlockNanoBCC.NBCCPageWidth + x);
    			
    			//if moving out, move the page far off-screen
    			//if moving in, then come back to the default column
    			slot.field_75223_e = away ? 10000 + 81*page : 20 + x*16;   				
    		}
    	}
    }
}
