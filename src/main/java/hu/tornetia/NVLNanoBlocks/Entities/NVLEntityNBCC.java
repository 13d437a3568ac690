/*
 * Drives an animated colour pattern on a grid of nano glass blocks next to this box, and can chain
 * that animation to other boxes. All settings and the nine pattern pages live in the Inv slots as
 * shared On/Off/Disabled marker stacks or colour stacks, and the getters turn each run of On slots
 * into a number. On client ticks in local mode, func_145845_h advances currentStep and calls
 * displayStep, which writes metadata from the current page into the glass. It then calls
 * updateSubscribers, which pushes the step to linked boxes through displayStepRemote. scanMaster
 * and unsubscribe keep this box's master array and the master's subscribers array in step with
 * each other.
 */
package hu.tornetia.NVLNanoBlocks.Entities;

import cpw.mods.fml.common.FMLCommonHandler;

import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockNanoBCC;
import hu.tornetia.NVLNanoBlocks.Blocks.NVLBlockNanoGlass;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLTileEntityInventory;
import hu.tornetia.NVLNanoBlocks.DataClasses.NVLCoordinates;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;

public class NVLEntityNBCC extends NVLTileEntityInventory {

	/***************
	 * 
	 * Inventory:
	 * 0-1 		input/empty selector
	 * 2-17 	available colors
	 * 18-26	number of phases (first "Off" slot sets the value)
	 * 27-35	speed (first "Off" slot sets the value)
	 * 36-40	vertical enabler
	 * 41-45	horizontal enabler
	 * 46-47	view area position settings
	 * 48 		local/linked mode (on = linked)
	 * 49-777 	Patterns (9 phases of 9x9)
	 * 
	 * ************/
	
	private int tickcount=0;
	/**
	 * Tick delays between steps, indexed by the speed value; the tick only reads it with a speed
	 * of 1 to 8.
	 */
	private int[] speedtick={1000,120,60,30,15,10,5,3,1};
	private int currentStep=0;
	/**
	 * One entry per side, 0 to 5: the distance to a subscribed box on that side, or 0 for none.
	 */
	private int[] subscribers={0,0,0,0,0,0};
	private ItemStack boolYes,boolNo,disabled;
	
	/**
	 * Both entries are -1 while the box is not linked to a master.
	 */
	private int[] master={-1,-1}; //[side, distance]
	
	public NVLEntityNBCC()
	{
		// The constructor fills every slot, so the getters can call func_77960_j on any settings
		// slot without a null check.
		Inv=new ItemStack[NVLBlockNanoBCC.NBCCSize];
		// These three stacks are shared by many slots and are recognised through CompareItemStacks.
		boolYes=new ItemStack(Blocks.field_150397_co,1,13);
		boolYes.func_151001_c(EnumChatFormatting.GREEN+"On");
		boolNo=new ItemStack(Blocks.field_150397_co,1,14);
		boolNo.func_151001_c(EnumChatFormatting.RED+"Off");
		disabled=new ItemStack(Blocks.field_150397_co,1,7);
		disabled.func_151001_c(EnumChatFormatting.GRAY+"Disabled in Linked mode");
		
		//set the available colors
		Inv[NVLBlockNanoBCC.NBCCColor]=NVLBlockNanoBCC.NBCCColors[0];
		// The right-hand colour slot starts as the same first palette stack as the input colour
		// slot.
		Inv[NVLBlockNanoBCC.NBCCRightColor]=NVLBlockNanoBCC.NBCCColors[0];
		for(int i=0;i<16;i++)
		{
			Inv[NVLBlockNanoBCC.NBCCColorsStart+i]=NVLBlockNanoBCC.NBCCColors[i];
		}
		//set the patterns
		for(int i=0;i<NVLBlockNanoBCC.NBCCPages;i++)
			for(int j=0;j<NVLBlockNanoBCC.NBCCPage;j++)
			{
				// Page i, cell j sits at NBCCPagesStart+i*NBCCPage+j; displayStep reads it back
				// with the same layout.
				Inv[NVLBlockNanoBCC.NBCCPagesStart+i*NVLBlockNanoBCC.NBCCPage+j]=NVLBlockNanoBCC.NBCCColors[0];
			}
		//default settings
		for(int i=NVLBlockNanoBCC.NBCCPhasesStart+1;i<=NVLBlockNanoBCC.NBCCPhasesEnd;i++)
		{
			Inv[i]=boolNo;
		}
		// One On slot followed by Off slots gives a value of 0 in getPhases, so only step 0 is
		// shown.
		Inv[NVLBlockNanoBCC.NBCCPhasesStart]=boolYes;
		for(int i=NVLBlockNanoBCC.NBCCSpeedStart+1;i<=NVLBlockNanoBCC.NBCCSpeedEnd;i++)
		{
			Inv[i]=boolNo;
		}
		// Speed likewise starts at 0, which func_145845_h treats as paused.
		Inv[NVLBlockNanoBCC.NBCCSpeedStart]=boolYes;
		for(int i=NVLBlockNanoBCC.NBCCVEnablerStart;i<=NVLBlockNanoBCC.NBCCVEnablerEnd;i++)
		{
			Inv[i]=boolYes;
		}
		for(int i=NVLBlockNanoBCC.NBCCHEnablerStart;i<=NVLBlockNanoBCC.NBCCHEnablerEnd;i++)
		{
			Inv[i]=boolYes;
		}
		//view area position settings
		Inv[NVLBlockNanoBCC.NBCCVMirror]=boolNo;
		Inv[NVLBlockNanoBCC.NBCCHMirror]=boolNo;
		//linked mode off
		Inv[NVLBlockNanoBCC.NBCCLinkedCheck]=boolNo;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		// func_74759_k returns an empty array for a missing key, so the length checks restore the
		// unlinked defaults for older saves.
		super.func_145839_a(tag);
		subscribers=tag.func_74759_k("subs");
		if (subscribers.length!=6) subscribers=new int[]{0,0,0,0,0,0};
		master=tag.func_74759_k("master");
		if (master.length!=2) master=new int[]{-1,-1};
	}
    
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74783_a("subs", subscribers);
		tag.func_74783_a("master", master);
	}
	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag=new NBTTagCompound();
		this.func_145841_b(tag);
        // The full NBT, including subscribers and master, goes in the update packet, and
        // onDataPacket reads it back through the same load method.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net,S35PacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}
	
	/****
	 * linked: disable the speed slots and subscribe to a master box
	 * local: restore the speed slots and unsubscribe from the master
	 */
	public void setLinked(boolean state)
	{
		if (state)
		{
			for(int i=NVLBlockNanoBCC.NBCCSpeedStart;i<=NVLBlockNanoBCC.NBCCSpeedEnd;i++)
			{
				disableSlot(i);
			}
			setBoolean(NVLBlockNanoBCC.NBCCLinkedCheck, true);
			
			// The speed slots are disabled before the scan because a linked box takes its steps
			// only from its master.
			scanMaster();
		}
		else
		{
			// The slots are written directly, not through setBoolean, because setBoolean will not
			// overwrite a Disabled slot; afterwards the speed is back to 0, so local animation
			// stays paused until it is set again.
			for(int i=NVLBlockNanoBCC.NBCCSpeedStart+1;i<=NVLBlockNanoBCC.NBCCSpeedEnd;i++)
			{
				Inv[i]=boolNo;
			}
			Inv[NVLBlockNanoBCC.NBCCSpeedStart]=boolYes;
			setBoolean(NVLBlockNanoBCC.NBCCLinkedCheck, false);
			unsubscribe();
		}
	}
	
	private void disableSlot(int index)
	{
		if (index<Inv.length)
		{
			Inv[index]=disabled;
		}
	}
	
	public void setBoolean(int index, boolean newState)
	{
		// A slot holding the Disabled stack keeps it; only an explicit write or setLinked(false)
		// clears it.
		if (index<Inv.length)
			if (!NVLCommonFunctions.CompareItemStacks(Inv[index],disabled))
				Inv[index]=newState?boolYes:boolNo;
	}
	
	/**
	 * Turns slots start through value On and the rest Off, e.g. start=27, num=9, value=29 gives
	 * 27-29 On and 30-35 Off, and getSpeed then finds the first Off slot at 30 and returns 2.
	 */
	public void setValue(int start, int num, int value)
	{
		for(int i=0;i<num;i++)
			setBoolean(start+i, value-start>=i);
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// With no valid slot, no removal and a reported size of 0, the settings can only change
		// through this class's own setters.
		return false; //disable adding slot
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		return null;
	}

	@Override
	public int func_70302_i_()
	{
        return 0;
	}
	
	@Override
    public void func_145845_h()
    {
        // The animation runs only on the client side, and in local mode only; a linked box waits
        // for displayStepRemote calls.
        if (FMLCommonHandler.instance().getEffectiveSide().isClient())
        {
        	if (!NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCLinkedCheck],boolYes)) //local-only mode
        	{
		    	int sp=getSpeed();
		        if (sp>0)
		        {
		        	// Post-increment means a step fires once tickcount has reached speedtick[sp],
		        	// e.g. sp=1 fires every 121 ticks.
		        	if (tickcount++ >=speedtick[sp])
	    	    	{
	    	    		tickcount=0;
	    	    		int ph=getPhases();
	    	    		displayStep(currentStep);
	    	    		// Source -1 matches no side, so every subscriber gets the step.
	    	    		updateSubscribers(currentStep++,-1);
	    	    		// Steps run 0 through ph, so ph=8 cycles through all nine pages.
	    	    		if (currentStep>ph)
	    	    		{
	    	    			currentStep=0;
	    	    		}
	    	    	}
		        }
        	}
        }
    }
	
	public void displayStepRemote(int step, int source)
	{
		// Steps are ignored unless this box holds a master link, and steps beyond its own phase
		// count are skipped and not forwarded.
		if (master[0]>-1)
		{
			if (step<=getPhases())
			{
				displayStep(step);
				updateSubscribers(step, source);
			}
		}
	}
	
	public void subscribeForLink(int side, int distance)
	{
		// The caller passes the side from itself to this box, so the entry is stored under the
		// opposite side, pointing back at the caller.
		if (side<6 && side>=0 && distance<10)
			subscribers[NVLCommonFunctions.getOppositeDirection(side)]=distance;
	}

	public void unsubscribeForLink(int side)
	{
		if (side<6 && side>=0)
			subscribers[NVLCommonFunctions.getOppositeDirection(side)]=0;
	}
	
	/******************************
	 * Propagates the step to the linked boxes, except back to the source side.
	 * Subscribers that are no longer found are dropped.
	 * ****************************/
	private void updateSubscribers(int step, int source)
	{
		// Each target is found again by walking subscribers[i] blocks from this box in direction
		// i.
		NVLCoordinates c=new NVLCoordinates(this);
		NVLCoordinates t=new NVLCoordinates();
		for(int i=0;i<6;i++)
		{
			// Skipping the source side stops a step from going back to the box that just sent it.
			if (subscribers[i]>0 && source!=i) //slave exist, update needs to be propagated
			{
				t.copyCoordinates(c);
				t.applyDistance(i, subscribers[i]);
				TileEntity e=field_145850_b.func_147438_o(t.x, t.y,t.z);
				if (e!=null && e instanceof NVLEntityNBCC)
				{
					((NVLEntityNBCC)e).displayStepRemote(step, NVLCommonFunctions.getOppositeDirection(i));
				}
				else subscribers[i]=0;
			}
		}
	}
	
	/**
	 * Returns {tile entity, distance} for the nearest box 5 to 9 blocks away on that side, or
	 * null. A side that already has a subscriber is not scanned, so a box's own subscriber is
	 * never picked as its master.
	 */
	private Object[] getLinkMaster(int side)
	{
		Object[] r=null;
		//get master
		if (subscribers[side]==0)
		{
			NVLCoordinates c=new NVLCoordinates(this);
			NVLCoordinates t=new NVLCoordinates();
			for(int i=5;i<10 && r==null;i++)
			{
				t.copyCoordinates(c);
				t.applyDistance(side, i);
				TileEntity e=field_145850_b.func_147438_o(t.x, t.y,t.z);
				if (e!=null && e instanceof NVLEntityNBCC)
				{
					r=new Object[]{e,i};
				}
			}
		}
		return r;//found possible master
	}
	
	private void scanMaster()
	{
		Object[] m=null;
		int i=0;
		// The loop increments i once more before the test sees m set, so the found side is i-1;
		// e.g. a master 6 blocks away on side 1 leaves i=2 and stores master {1,6}.
		for(i=0;i<6 && m==null;i++)
		{
			m=getLinkMaster(i);
		}
		if (m!=null)
		{
			((NVLEntityNBCC)m[0]).subscribeForLink(i-1, (Integer)m[1]);
			master[0]=i-1;
			master[1]=(Integer)m[1];
			if (FMLCommonHandler.instance().getEffectiveSide().isClient())
				NVLCommonFunctions.addChatMessage(Minecraft.func_71410_x().field_71439_g, "Subscribed to master at "+master[1]+" "+NVLCommonFunctions.directions[master[0]]);
		}
	}
	
	private void unsubscribe()
	{
		// The master is found again from the stored side and distance and told to clear the entry
		// that points back here.
		if (master[0]>-1)
		{
			NVLCoordinates c=new NVLCoordinates(this);
			c.applyDistance(master[0], master[1]);
			TileEntity e=field_145850_b.func_147438_o(c.x, c.y, c.z);
			if (e!=null && e instanceof NVLEntityNBCC)
			{
				((NVLEntityNBCC)e).unsubscribeForLink(master[0]);
			}
			if (FMLCommonHandler.instance().getEffectiveSide().isClient())
			{
				NVLCommonFunctions.addChatMessage(Minecraft.func_71410_x().field_71439_g, "Unsubscribed from master at "+master[1]+" "+NVLCommonFunctions.directions[master[0]]);
			}
			// The reset comes after the chat message, which still prints the old side and
			// distance.
			master[0]=-1;
			master[1]=-1;
		}
	}
	
	/**
	 * The first Off slot (damage 14) at SpeedStart+k gives k-1, and no Off slot gives 8. So the
	 * default On,Off gives 0, and an Off first slot gives -1, which also counts as paused.
	 */
	private int getSpeed()
	{
		int r=8;
		for(int i=NVLBlockNanoBCC.NBCCSpeedStart;i<=NVLBlockNanoBCC.NBCCSpeedEnd && r==8;i++)
		{
			if (Inv[i].func_77960_j()==14)
				r=i-NVLBlockNanoBCC.NBCCSpeedStart-1;
		}
		return r;
	}

	private int getPhases()
	{
		int r=8;
		for(int i=NVLBlockNanoBCC.NBCCPhasesStart;i<=NVLBlockNanoBCC.NBCCPhasesEnd && r==8;i++)
		{
			if (Inv[i].func_77960_j()==14)
				r=i-NVLBlockNanoBCC.NBCCPhasesStart-1;
		}
		return r;
	}

	/**
	 * Same rule over the five vertical slots: all On gives 4, a half-height of 4, that is nine
	 * rows; Off in the second slot gives 0, a single row.
	 */
	private int getVEnabler()
	{
		int r=4;
		for(int i=NVLBlockNanoBCC.NBCCVEnablerStart;i<=NVLBlockNanoBCC.NBCCVEnablerEnd && r==4;i++)
		{
			if (Inv[i].func_77960_j()==14)
				r=i-NVLBlockNanoBCC.NBCCVEnablerStart-1;
		}
		return r;
	}

	private int getHEnabler()
	{
		int r=4;
		for(int i=NVLBlockNanoBCC.NBCCHEnablerStart;i<=NVLBlockNanoBCC.NBCCHEnablerEnd && r==4;i++)
		{
			if (Inv[i].func_77960_j()==14)
				r=i-NVLBlockNanoBCC.NBCCHEnablerStart-1;
		}
		return r;
	}
	
	/******
	 * draw the pattern of the given step onto the adjacent nano glass blocks
	 */
	private void displayStep(int step)
	{
		// Does nothing when no nano glass block touches this box.
		int side=getSide();
		if (side>-1)
		{
			//get the glass position
			NVLCoordinates t=new NVLCoordinates(this);
			// Uses the same 0-5 side numbering that getSide returns, so t lands on the touching
			// glass block.
			t.applyDistance(side, 1);
			//get counter directions
			//check settings
			NVLCoordinates a=new NVLCoordinates(0,0,0,0,0);
			NVLCoordinates b=new NVLCoordinates(0,0,0,0,0);
			// a is the unit step between rows and b the unit step between columns in the plane of
			// the glass; each mirror setting picks the opposite direction on its axis.
			switch(side)
			{
				case 0:
				case 1:
					if (NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCVMirror], boolYes))
						a.applyDistance(3, 1);
					else a.applyDistance(2, 1);
					if (NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCHMirror], boolYes))
						b.applyDistance(5, 1);
					else b.applyDistance(4, 1);
					break;
				case 2:
				case 3:
					if (NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCVMirror], boolYes))
						a.applyDistance(0, 1);
					else a.applyDistance(1, 1);
					if (NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCHMirror], boolYes))
						b.applyDistance(5, 1);
					else b.applyDistance(4, 1);
					break;
				case 4:
				case 5:
					if (NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCVMirror], boolYes))
						a.applyDistance(0, 1);
					else a.applyDistance(1, 1);
					if (NVLCommonFunctions.CompareItemStacks(Inv[NVLBlockNanoBCC.NBCCHMirror], boolYes))
						b.applyDistance(2, 1);
					else b.applyDistance(3, 1);
					break;
			}
			// The grid is (2w+1) by (2h+1) blocks centred on t, e.g. w=h=4 covers the full 9x9
			// page.
			int w=getHEnabler();
			int h=getVEnabler();
			//vertical loop
			for(int i=-h;i<=h;i++)
				//horizontal loop
				for(int j=-w;j<=w;j++)
				{
					//get the block
					int x=t.x+i*a.x+j*b.x;
					int y=t.y+i*a.y+j*b.y;
					int z=t.z+i*a.z+j*b.z;
					Block bl=field_145850_b.func_147439_a(x,y,z);
					if (bl!=null)
						if (bl instanceof NVLBlockNanoGlass)
						{
							// Adding 4 maps offsets -4..4 to rows and columns 0..8 of the page for
							// this step.
							ItemStack s=Inv[NVLBlockNanoBCC.NBCCPagesStart+step*NVLBlockNanoBCC.NBCCPage+(i+4)*NVLBlockNanoBCC.NBCCPageWidth+(j+4)];
							// Written metadata is 15 minus the stack's damage value, or 0 for an
							// empty slot.
							int d=s==null?0:15-s.func_77960_j();
							// Flag 2 sends the metadata change to clients without a block update.
							field_145850_b.func_72921_c(x, y, z, d, 2);
						}
				}
		}
	}
	
	/******
	 * get the side where the nano glass block is
	 */
	private int getSide()
	{
		// Sides are checked in a fixed order (below, above, north, south, west, east), so when
		// several sides touch glass the first one found wins.
		int r=-1;
		//check below
		Block b=null;
		b=field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e);
		if (b!=null && b instanceof NVLBlockNanoGlass)
			r=0;
		else 
		{
			//check above
			b=field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e);
			if (b!=null && b instanceof NVLBlockNanoGlass)
				r=1;
			else 	{
				//check north
				b=field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e-1);
				if (b!=null && b instanceof NVLBlockNanoGlass)
					r=2;
				else 	{
					//check south
					b=field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e+1);
					if (b!=null && b instanceof NVLBlockNanoGlass)
						r=3;
					else 	{
						//check west
						b=field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e);
						if (b!=null && b instanceof NVLBlockNanoGlass)
							r=4;
						else 	{
							//check east
							b=field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e);
							if (b!=null && b instanceof NVLBlockNanoGlass)
								r=5;
						}
					}
				}
			}
		}
		return r;
	}
	
}
