/*
 * A control screen with no container for the block at sx, sy, sz. Every 10 world ticks loadData
 * copies state, energy, owner, and the comma-separated engineer and user lists from the tile
 * entity into fields, which the draw method renders. Buttons send changes through
 * sendUpdateToServer, using the markers "-DELETE-" and "-SETSTATE-", and set UpdateMode. While
 * UpdateMode is set, the screen shows "Reading data..." and disables every control until a poll
 * finds that the entity's update mode is false. Editing is offered only when the owner name equals
 * the player's display name; otherwise only button 0 is enabled.
 */
package hu.tornetia.NVLNanoBlocks.GUIs;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class NVLGuiNCC extends GuiScreen {
	private NVLCommonFunctions logger;
	/**
	 * The number of rows visible in each list.
	 */
	private static final int MAXITEMNUM = 7;
	
	//Upper GUI texture
    private static final ResourceLocation texture = new ResourceLocation(NVLConfig.MODID.toLowerCase(), "textures/gui/nccgui.png");
    private World WorldObj;
    private int sx;
    private int sy;
    private int sz = -1;
    private long nextUpdate = 0;
    private NVLEntityCCenter TEntity = null;
    private GuiTextField textfield;
    
    private String[] ArrEngineerList = null;
    private String[] ArrUserList = null;
    
    /**
     * EngIndex is the selected row within the visible window (0 to 6), EngStart is the first
     * visible engineer, and the selected engineer is EngStart + EngIndex.
     */
    private int EngIndex = 0;
    private int EngStart = 0;
    /**
     * The index of the first user shown; the user list has no selection.
     */
    private int UserIndex = 0;
    
    /**
     * Arms the two-click delete: the first click on Delete sets this, the second click removes the
     * entry.
     */
    private boolean Confirm = false;
    
    private String OwnerName = "";
    private String PlayerName = "";
    private boolean State = false;
    /**
     * A value of -2 hides the EU line.
     */
    private int EU = 0;
    /**
     * Starts true, so controls stay disabled until the first poll reports data.
     */
    private boolean UpdateMode = true;
    
    public NVLGuiNCC(EntityPlayer player, World w, int x, int y, int z, NVLCommonFunctions common) {
    	logger = common;
    	WorldObj = w;
        sx = x;
        sy = y;
        sz = z;
        
        // The first poll happens once world time passes this mark; until then TEntity is null and
        // every button is disabled.
        nextUpdate = this.WorldObj.func_82737_E() + 10;
        
        PlayerName = player.getDisplayName();
    }
    
    private void logLine(String msg) {
		logger.logLine(this.getClass().getSimpleName() + " at " + sx + "." + sy + "." + sz, msg);
	}
    
    private void loadData()
    {    	
    	// Cleared first, so a block that is gone or of the wrong type leaves no old entity in use.
    	this.TEntity = null;
    	
    	TileEntity entity = this.WorldObj.func_147438_o(this.sx, this.sy, this.sz);
    	
    	if (entity != null)
    	{
    		if (entity instanceof NVLEntityCCenter)
    		{
    			TEntity = (NVLEntityCCenter)entity;
    		}else
    		{
    			this.logLine("loadData: wrong entity type: " + entity.toString());
    		}	
    	}else
    	{
    		this.logLine("loadData: NULL Entity");
    	}
    	
    	if (this.TEntity != null)
    	{
    		State = this.TEntity.isActive();
    		EU = this.TEntity.getClientEnergy();
    		// Splitting an empty string gives one empty entry, which is why the drawing and
    		// editing code skips or tests empty entries.
    		ArrEngineerList = TEntity.getClientEngineerList().split(",");
    		OwnerName = this.TEntity.getClientOwner();
			ArrUserList = TEntity.getClientUserList().split(",");
			// Can only clear the flag; once it is false it stays false until a button sets it true
			// again.
			if (UpdateMode) UpdateMode = this.TEntity.getUpdateMode();
			
    		// On each poll in which the entity's update mode is false, sendUpdateRequestToServer
    		// is called again.
    		if (!TEntity.getUpdateMode())
    			TEntity.sendUpdateRequestToServer();
    	}
    }
    
    @Override  
    public void func_73863_a(int x, int y, float f)
    {
    	int Color = 0;
    	
    	if (this.WorldObj.func_82737_E() > this.nextUpdate) 
    	{
    		this.nextUpdate = this.WorldObj.func_82737_E() + 10;
    		this.loadData();	
    	}
    	
    	this.field_146297_k.field_71446_o.func_110577_a(texture);
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	int center = this.field_146294_l / 2;
    	this.func_73729_b(center - 128, 10, 0, 0, 256, 256);
    	// Buttons are drawn after the background so they appear on top of it.
    	super.func_73863_a(x, y, f);
    	
    	textfield.func_146194_f();
    	
    	if (UpdateMode)
    	{
    		this.func_73731_b(this.field_146289_q, "Reading data...", center - 69, 23, 0xAAFFAA);
    		textfield.func_146184_c(false);
    		
        	for (int i = 0; i < field_146292_n.size(); i++)
        		((GuiButton) this.field_146292_n.get(i)).field_146124_l = false;
    	}else
    	{
    		this.func_73731_b(this.field_146289_q, "Owner: " + (OwnerName.isEmpty() ? "No Owner" : OwnerName), center - 69, 23, 0xAAFFAA);
    		this.func_73731_b(this.field_146289_q, State ? "Active" : "Inactive", center - 69, 33, 0xAAFFFF);
    		if (EU != -2) this.func_73731_b(this.field_146289_q, "EU: " + EU, center - 69, 43, 0xFFFFAA);
    		
    	
	    	// Ownership is decided by comparing names, so an empty owner never matches a player
	    	// with a non-empty display name.
	    	if (OwnerName.equals(PlayerName))
	    	{	
	    		textfield.func_146184_c(true);
	    		((GuiButton)this.field_146292_n.get(0)).field_146126_j = "Drop Owner.";
	    		((GuiButton)this.field_146292_n.get(1)).field_146126_j = State ? "Turn Offline" : "Turn Online";
	    		// Buttons 0 to 5 are enabled; the user scroll buttons depend on position. For
	    		// example, with 10 users and UserIndex 3, down is disabled (3 < 3 is false) and
	    		// users 3 to 9 are shown.
	    		for (int i = 0; i < 6; i++) ((GuiButton) this.field_146292_n.get(i)).field_146124_l = true; 
	    		((GuiButton) this.field_146292_n.get(6)).field_146124_l = UserIndex > 0;
	    		((GuiButton) this.field_146292_n.get(7)).field_146124_l = UserIndex < ArrUserList.length - MAXITEMNUM;
	    		
	    		if (ArrEngineerList != null && ArrEngineerList.length > 0)
	    		{
	    			for (int i = 0; i < MAXITEMNUM; i++)
	    			{
	    				
	    				// The highlight follows EngIndex even on a row with no entry; each row is
	    				// 11 pixels tall, starting at y 78.
	    				if (EngIndex == i)
	    				{
	    					this.func_73734_a(center - 117, 78 + (i * 11), center - 33, 78 + i * 11 + 11, 0xFF444488);
	    				}
	    				if( ArrEngineerList.length > (i + EngStart))
	    				{	
	    					Color = 0x77FFFF;
	    					this.func_73731_b(this.field_146289_q, ArrEngineerList[EngStart + i], center - 114, 79 + i*11 + 1, Color);
	    				}
	    			}	
	    		}
	    		
	    		if (ArrUserList != null && ArrUserList.length > 0)
	    		{
	    			for (int i = 0; i < MAXITEMNUM; i++)
	    			{
	    				if(ArrUserList.length > (i + UserIndex))
	    					this.func_73731_b(this.field_146289_q, ArrUserList[UserIndex + i], center + 8, 79 + i*11 + 1, 0xFFFFAA);
	    			}	
	    		}
	    	}else
	    	{
	    		textfield.func_146184_c(false);
	    		((GuiButton)this.field_146292_n.get(0)).field_146126_j = "Get Ownership";
	    		((GuiButton)this.field_146292_n.get(0)).field_146124_l = true;
	    		for (int i = 1; i < field_146292_n.size(); i++)
	    			((GuiButton) this.field_146292_n.get(i)).field_146124_l = false;
	    	}
	    	
	    	// The Delete label reads "Really?" while a confirmation is pending.
	    	if (Confirm)
	    		((GuiButton)this.field_146292_n.get(4)).field_146126_j = "Really?";
	    	else
	    		((GuiButton)this.field_146292_n.get(4)).field_146126_j = "Delete"; 
    	}
    }
	     
    @SuppressWarnings("unchecked")
	@Override  
    public void func_73866_w_()
    {
    	int center = this.field_146294_l / 2;
    	
    	this.field_146292_n.clear();
    	
    	// The text field accepts at most 16 characters and is cleared whenever the screen is
    	// built.
    	this.textfield = new GuiTextField(this.field_146289_q, center - 16, 170, 90, 10);
    	this.textfield.func_146195_b(true);
    	this.textfield.func_146203_f(16);
    	this.textfield.func_146180_a("");
    	
    	// Button ids 0 to 7 are the ids tested in func_146284_a and the list positions indexed in
    	// the draw method.
    	this.field_146292_n.add(new GuiButton(0, center + 41, 22, 77, 14, "Get Ownership"));
    	this.field_146292_n.add(new GuiButton(1, center + 41, 38, 77, 14, "Activate"));
    	this.field_146292_n.add(new GuiButton(2, center - 32, 78, 12, 12, "U"));
    	this.field_146292_n.add(new GuiButton(3, center - 32, 145, 12, 12, "D"));
    	this.field_146292_n.add(new GuiButton(4, center - 32, 110, 36, 18, "Delete"));
    	this.field_146292_n.add(new GuiButton(5, center + 82, 169, 36, 12, "Add"));
    	this.field_146292_n.add(new GuiButton(6, center + 106, 78, 12, 12, "U"));
    	this.field_146292_n.add(new GuiButton(7, center + 106, 145, 12, 12, "D"));
    }
    
    @Override
    public void func_73869_a(char typedChar, int keyCode)
    {
    	super.func_73869_a(typedChar, keyCode);
   
    	// Every key is also passed to the text field; the field ignores keys while it is disabled.
    	textfield.func_146201_a(typedChar, keyCode);
    }
    
    @Override
    public void func_73864_a(int x, int y, int btn)
    {
    	int center = this.field_146294_l / 2;
    	int tgt = 0;
    	
    	super.func_73864_a(x, y, btn);
   
    	textfield.func_146192_a(x, y, btn);
    	
    	// Hit-tests the engineer list: x between center - 116 and center - 33, y between 78 and
    	// 155, with row (y - 78) / 11, so y 100 selects row 2 and the highest y, 154, gives row 6.
    	// A row is selected only if an entry exists there.
    	if (x > center - 116)
    	{
    		if (x < center - 33) 
    		{
	    		if (y > 78)
	    		{
	    			if (y < 155)
	    			{
	    				tgt = (y - 78) / 11;	    				
	    				if (ArrEngineerList != null && ArrEngineerList.length > (EngStart + tgt))
	    					EngIndex = tgt;
	    			}
	    		}
    		}
    	}
    }
    	
    @Override
    protected void func_146284_a(GuiButton guibutton)
    {	 	
    	String t = "";
    	int i;

    	//Get / drop ownership button
    	if (guibutton.field_146127_k == 0)
    	{
    		// An empty owner is claimed with the player's name; otherwise the "-DELETE-" marker is
    		// sent as the owner.
    		if (OwnerName.isEmpty())
    			TEntity.sendUpdateToServer(PlayerName, State, "", "");
    		else
    			TEntity.sendUpdateToServer("-DELETE-", State, "", "");
    		
    		UpdateMode = true;
    	}
    	
    	//Activate / Deactivate button
       	if (guibutton.field_146127_k == 1)
       	{
       		if (OwnerName.equals(PlayerName))
       		{
       			TEntity.sendUpdateToServer("", !State, "", "-SETSTATE-");
           		UpdateMode = true;
       		}
       	}
       	
       	//Engineer list up
       	if (guibutton.field_146127_k == 2)
       	{
       		// Moves the selection up within the window and, at the top row, scrolls the window up
       		// instead.
       		if (EngIndex > 0)
       			EngIndex--;
       		else
       			if (EngStart > 0)
			    	EngStart--;
       	}
       	
       	//Engineer list down
	    if (guibutton.field_146127_k == 3)
	    {
	    	if (ArrEngineerList != null)
	    	{
		    	// Moves the selection down inside the 7-row window, then scrolls. For example,
		    	// with 10 engineers, EngIndex 6 and EngStart 0, EngStart becomes 1 and the
		    	// selection points at entry 7.
		    	if (EngIndex < (MAXITEMNUM - 1) && ((ArrEngineerList.length - 1) > EngIndex))
			    	EngIndex++;
		    	else
		    		if ((ArrEngineerList.length - 1) > (EngIndex + EngStart))
		    			EngStart++;
	    	}
	    }
	    
       	//User list up
       	if (guibutton.field_146127_k == 6 && UserIndex > 0)
       		UserIndex--;
       	
       	//User list down
       	if (guibutton.field_146127_k == 7)
       		UserIndex++;
	    
	    //Delete button 	
		if (guibutton.field_146127_k == 4)
		{		
			// The first click only arms the confirmation and returns; the second click performs
			// the removal.
			if (!Confirm)
			{
				Confirm = true;
				return;
			}else
			{
				if (ArrEngineerList.length > (EngIndex + EngStart))
				{	
					t = "";
					
					// Rebuilds the list without the selected entry and without blank entries. With
					// a single entry, t stays empty and "-DELETE-" is sent to clear the whole
					// list.
					if (ArrEngineerList.length > 1)
					{	
				    	for (i = 0; i < ArrEngineerList.length; i++)
				    		if (!ArrEngineerList[i].isEmpty() && i != (EngIndex + EngStart))
				    			t += ((t.isEmpty() ? "" : ",") + ArrEngineerList[i]); 				    
			    	}
					
					if (t.isEmpty()) 
						t = "-DELETE-";

			    	TEntity.sendUpdateToServer("", State, t, "");
					UpdateMode = true;
					textfield.func_146180_a("");
				}
				
				// The confirmation is reset after the second click whether or not an entry was
				// removed.
				Confirm = false;
			}	
		}
		
		//Add engineer from textfield
       	if (guibutton.field_146127_k == 5)
       	{
       		if (OwnerName.equals(PlayerName))
       		{	
           		if (!textfield.func_146179_b().isEmpty())
           		{
           			t = "";
           			if (ArrEngineerList != null)
           			{
	           			for (i = 0; i < ArrEngineerList.length; i++)
	           			{
	           				if (!ArrEngineerList[i].isEmpty())
	           					t += ((i == 0 ? "" : ",") + ArrEngineerList[i]);
	           			}
           			}
           			
           			// Appends the typed name with no duplicate check; for example, the list "a,b"
           			// plus "c" becomes "a,b,c".
           			t += ((t.isEmpty() ? "" : ",") + textfield.func_146179_b());
           			TEntity.sendUpdateToServer("", State, t, "");
           			UpdateMode = true;
           			textfield.func_146180_a("");
           		}
       		}	
       	}
    }

    @Override  
    public boolean func_73868_f()
    {
    	return false;  
    }
}
