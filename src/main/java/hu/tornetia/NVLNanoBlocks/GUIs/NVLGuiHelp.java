/*
 * A recipe browser with two levels of paging: pages step through the recipe objects of
 * NVLNanoBlocks.RManager, and each page can step through several recipes. A recipe is shown by
 * writing its target into slot 9 of the tile entity and its nine matrix stacks into slots 0 to 8,
 * so the container displays them. Button clicks only change page and rindex. The draw method
 * notices that rindex differs from prevrindex, reloads the slots and refreshes the recipe buttons.
 */
package hu.tornetia.NVLNanoBlocks.GUIs;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;
import hu.tornetia.NVLNanoBlocks.Containers.NVLContainerHelp;
import hu.tornetia.NVLNanoBlocks.DataClasses.Recipes.NVLRecipeObjectRecipes;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityHelp;
import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class NVLGuiHelp extends GuiContainer {
	private NVLCommonFunctions logger;
	/**
	 * Stays -1 until the first draw reads the real count, so the next-recipe button cannot advance
	 * before then, because rindex < -2 is false.
	 */
	private int rcount = -1;
	private int page = 0;
	private int previouspage = -1;
	private int rindex = 0;
	/**
	 * Starts at -1, different from rindex, which forces the first draw to load the slots.
	 */
	private int prevrindex = -1;
	private NVLEntityHelp entity;
	private ResourceLocation bg = new ResourceLocation(NVLConfig.MODID.toLowerCase(), "textures/gui/hg_uni.png");
	private String recipeKind = "";

	public NVLGuiHelp(InventoryPlayer inventoryPlayer, NVLEntityHelp tileEntity, NVLCommonFunctions l) {
		super(new NVLContainerHelp(inventoryPlayer, tileEntity, l));
		// Both dimensions are set to 256, matching the 256 by 256 background drawn at wcenter -
		// 128.
		this.field_147000_g = 256;
		this.field_146999_f = 256;
		entity = tileEntity;
		logger = l;
	}
	
	private void logLine(String msg) {
		logger.logLine(this.getClass().getSimpleName(), msg);
	}

    @SuppressWarnings("unchecked")
	@Override
    public void func_73866_w_() {
        int vcenter = this.field_146294_l / 2;
    	
    	// Places the container's top-left corner at the same horizontal spot as the background, so
    	// the slots line up with the texture.
    	this.field_147009_r = 0;
       	this.field_147003_i = vcenter - 128;
       	  	
    	this.field_146292_n.clear();
    	
    	//left page
    	this.field_146292_n.add(new GuiButton(0, vcenter - 120, 20, 20, 12, "<-"));
    	// Buttons 0 and 1 step between pages, and buttons 2 and 3 step between recipes on the
    	// current page.
    	this.field_146292_n.add(new GuiButton(1, vcenter + 99, 20, 20, 12, "->"));
    	this.field_146292_n.add(new GuiButton(2, vcenter - 30, 170, 20, 12, "<-"));
    	this.field_146292_n.add(new GuiButton(3, vcenter - 30, 130, 20, 12, "->"));
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {   	
    	// The page stays within 0 to count - 1; for example, with 4 recipe objects, page 3 does
    	// not advance.
    	if (guibutton.field_146127_k == 0 && page > 0)
    		page--;
    	
       	if (guibutton.field_146127_k == 1 && page < NVLNanoBlocks.RManager.getRecipeObjectCount() - 1)
       		page++;
       	
       	// On a page change, rindex returns to 0 and prevrindex to -1, so the next draw reloads the
       	// slots for the new page's first recipe.
       	if (page != previouspage)
       	{
			this.rindex = 0;
			this.prevrindex = -1;
			this.previouspage = page;
		}
       	
       	if (guibutton.field_146127_k == 2 && rindex > 0)
       		rindex--;
       	
       	// The limit uses rcount from the last draw, so for 3 recipes rindex stops at 2.
       	if (guibutton.field_146127_k == 3 && rindex < rcount - 1)
       		rindex++;
    }

    @SuppressWarnings("unchecked")
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        this.field_146297_k.field_71446_o.func_110577_a(bg);
        
        int wcenter = this.field_146294_l / 2;
        
        //center
        this.func_73729_b(wcenter - 128, 10, 0, 0, 256, 256);
        
        int objcount = NVLNanoBlocks.RManager.getRecipeObjectCount();
        
        if (objcount > 0)
        {        	        	        	
        	if (page >= 0 && page < objcount)
        	{
        		NVLRecipeObjectRecipes recipeObject = NVLNanoBlocks.RManager.getRecipeObject(page);
        		
        		if (recipeObject != null)
        		{
        			this.rcount = recipeObject.getNumberOfRecipes();
        	    	
        	    	// Slots and recipe buttons are rewritten only when the shown recipe changes,
        	    	// not on every frame.
        	    	if (rindex != prevrindex)
        	    	{	
        	    		entity.setSlot(9, recipeObject.getTarget());
        		        
        		        // The loop below reads entries 0 to 8, so getMatrix must return at least
        		        // nine stacks.
        		        ItemStack[] matrix = recipeObject.getMatrix(rindex);
        		        
        		        recipeKind = "A " + recipeObject.getRecipeKindString(rindex) + " recipe";
        		        
        		        for(int i = 0; i < 9; i++)
        		        	entity.setSlot(i, matrix[i]);
        		        
        		        prevrindex = rindex;
        		        
        		        ((GuiButton)this.field_146292_n.get(2)).field_146125_m = rcount > 1 && rindex > 0;
        		        ((GuiButton)this.field_146292_n.get(3)).field_146125_m = rcount > 1 && rindex < rcount - 1;
        	    	}
        	    	
        	        String targetName = recipeObject.getTarget().func_82833_r();
        	                
        	        if (!targetName.isEmpty())     
        	        {
        	        	this.func_73732_a(this.field_146289_q, targetName, wcenter, 23,  0xAAFFAA);
        	        }
        	        
        	        String description = recipeObject.getDescription();
        	                
        	        if(!description.isEmpty())
        	        	this.field_146289_q.func_78279_b(description, wcenter - 118, 40, 236, 0xFFFFFF);
        	    	
        	        // A single recipe gets a header without a counter; otherwise, for example,
        	        // rindex 1 of 3 shows "2/3".
        	        if (this.rcount == 1)
        	        	this.func_73731_b(this.field_146289_q, "Crafting recipe: ", wcenter - 118, 145, 0xFFFFDD);
        	        else 	        	
        	        	this.func_73731_b(this.field_146289_q, "Crafting recipes: " + (this.rindex + 1) + "/" + this.rcount, wcenter - 118, 145, 0xFFFFDD);
        	        
        	        this.func_73731_b(this.field_146289_q, this.recipeKind, wcenter - 118, 155, 0xFFFFAA);
        		}	
        	}
        	
        	((GuiButton)this.field_146292_n.get(0)).field_146125_m = objcount > 1 && page > 0;
        	((GuiButton)this.field_146292_n.get(1)).field_146125_m = objcount > 1 && page < objcount - 1;
        }
    }
}
