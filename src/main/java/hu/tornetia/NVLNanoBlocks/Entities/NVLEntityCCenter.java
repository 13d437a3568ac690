/*
 * Holds the state of a shipyard block: owner, a comma-separated engineer list, an active flag and,
 * on clients, the joined user names sent by the server. On the server, the setters, turnOn and
 * turnOff change this state and broadcast it through updateClients, which packs SelfCoords and the
 * fields into a shipyard packet with energy 0. Clients ask for that state with
 * sendUpdateRequestToServer, and setClientData stores the reply. func_145845_h fills SelfCoords on
 * its first run via doFirstConfig, and on clients it keeps re-sending the request until a reply
 * clears nextUpdate.
 */
package hu.tornetia.NVLNanoBlocks.Entities;

import cpw.mods.fml.common.FMLCommonHandler;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLTileEntity;
import hu.tornetia.NVLNanoBlocks.DataClasses.NVLCoordinates;
import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;

import org.apache.commons.lang3.StringUtils;

public class NVLEntityCCenter extends NVLTileEntity
{
	
	/**
	 * Filled by doFirstConfig; every packet method checks isValid() first and only logs when it
	 * fails, so nothing is sent before that.
	 */
	protected NVLCoordinates SelfCoords;		// used by network communication
	
	/**
	 * Zero when no client request is pending; otherwise the deadline after which func_145845_h
	 * sends the request again.
	 */
	protected long nextUpdate=0;
	
	/**
	 * Written only by setClientData on the client and never saved to NBT; the server sends
	 * getUsers() in its place.
	 */
	protected String ClientUsers="";
	
	protected boolean Active=false;
	protected String EngineerList="";
	protected String Owner="";
	
	public NVLEntityCCenter()
	{
		super();
		SelfCoords=new NVLCoordinates();
	}
	
	/**
	 * Called from func_145845_h on every call until SelfCoords becomes valid; on the client it
	 * also asks the server for the current state.
	 */
	protected void doFirstConfig()
	{
		SelfCoords.getCoordsFromTileEntity(this);
		
		if (FMLCommonHandler.instance().getEffectiveSide().isClient())
			sendUpdateRequestToServer();
	}
	
	/**
	 * On the server each change is broadcast at once; on the client only the local copy changes.
	 */
	public void setOwner(String newOwner)
	{
		Owner=newOwner;
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
			updateClients();
	}
	
	public void setEngineerList(String newList)
	{
		EngineerList=newList;
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
			updateClients();
	}
	
	public boolean isActive()
	{
		return Active;
	}
	
	public String getClientOwner()
	{
		return Owner;
	}
	
	public String getClientUserList()
	{
		return ClientUsers;
	}
	
	public String getClientEngineerList()
	{
		return EngineerList;
	}
	
	/**
	 * True while a request sent by this client still waits for the reply that setClientData
	 * handles.
	 */
	public Boolean getUpdateMode()
	{
		return (nextUpdate!=0);
	}

	/**
	 * dummy function to implement non-energy functionality between the two special versions
	 * 
	 * @return "infinite" energy
	 */
	public int getClientEnergy() {return -2;};
	
	/**
	 * Compares the whole name exactly against each comma-separated entry, with no trimming: for
	 * the list "p1,p2", "p2" gives true but " p2" gives false. An empty list allows nobody, and
	 * the loop stops at the first match.
	 */
	public Boolean isUserAllowed(String user)
	{
		boolean r=false;
		if (!EngineerList.isEmpty()) {
			String l[]=EngineerList.split(",");
			for (int i=0;i<l.length && !r;i++) {
				r=l[i].equals(user);
			}
		}
		return r;
	}

	/**
	 * The base version consumes nothing, so tool use always succeeds.
	 */
	public Boolean useTool()
	{
		return true;
	}

	
	public void sendUpdateRequestToServer()
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			if (SelfCoords.isValid()) {
				// Sends the current Active value with empty strings and 0 for the other fields,
				// then sets the retry deadline.
				NVLNanoBlocks.channel.sendToServer( NVLNanoBlocks.NVLPacketHandler.createShipyardPacket(SelfCoords,"",Active,"","",0) );
				resetClientUpdateRequestCounter();
			} else
				logLine("updateClient: self coordinates are invalid!");
		}
	}

	public void sendUpdateToServer(String newOwner,Boolean newActive,String newEngineerList,String newUserList)
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			if (SelfCoords.isValid()) {
				NVLNanoBlocks.channel.sendToServer( NVLNanoBlocks.NVLPacketHandler.createShipyardPacket(SelfCoords,newOwner,newActive,newEngineerList,newUserList,0) );
				resetClientUpdateRequestCounter();
			} else
				logLine("updateClient: self coordinates are invalid!");
		}
	}
	
	/**
	 * Reply handler on the client: clearing nextUpdate stops the retries in func_145845_h. This
	 * class ignores newEnergyAmount.
	 */
	public void setClientData(boolean newActive,String newUserList,int newEnergyAmount)
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			Active=newActive;
			ClientUsers=newUserList;
			nextUpdate=0;
		}
	}
	
	protected void setMeta()
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			int m=0;
			if (Active)
				m=11;
			else
				m=0;
			// Uses meta value 11 when active and 0 otherwise, passed with flag 2 for this block's
			// position.
			field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, m, 2);
		}
	}
	
	/**
	 * p may be null, so this can run without a player; clients are updated only when the state
	 * actually changes.
	 */
	public void turnOff (EntityPlayerMP p)
	{
		if (Active) {
			Active=false;
			setMeta();
			if (p!=null) {
				NVLCommonFunctions.addChatMessage(p,EnumChatFormatting.GREEN+"Shipyard successfully turned OFF");
			}
			updateClients();
		} else
			if (p!=null) {
				NVLCommonFunctions.addChatMessage(p,EnumChatFormatting.AQUA+"Shipyard is already OFF");
			}
	}
	/**
	 * Refuses to start while scanForOtherShipyard finds an active shipyard; unlike turnOff, p
	 * always gets a message.
	 */
	public void turnOn (EntityPlayerMP p)
	{
		if (!scanForOtherShipyard()) {
			if (!Active) {
				Active=true;
				setMeta();
				NVLCommonFunctions.addChatMessage(p,EnumChatFormatting.GREEN+"Shipyard successfully turned ON");
				updateClients();
			} else {
				NVLCommonFunctions.addChatMessage(p,EnumChatFormatting.AQUA+"Shipyard is already ON");
			}
		} else {
			NVLCommonFunctions.addChatMessage(p,EnumChatFormatting.RED+"Another active Shipyard found in range."+"\n"+EnumChatFormatting.RED+"Cannot activate!");
		}
	}
	
	/**
	 * scans 200x200x200 box around for other active CenterBlocks
	 * @return true=other active ShipYardCenterBlock found nearby
	 */
	protected boolean scanForOtherShipyard()
	{
		boolean r=false;
		TileEntity e=null;
		
		// x and z each run from -100 to 99, and y from 100 below to 100 above this block, clamped
		// at 0 and 256. The loops end at the first active NVLEntityCCenter found. This block lies
		// inside the box, but it does not count while inactive.
		for (int x=-100;x<100 && !r;x++)
			for (int z=-100;z<100 && !r;z++)
			{
				int miny=field_145848_d-100; if (miny<0) miny=0;
				int maxy=field_145848_d+100; if (maxy>255) maxy=256;
				for (int y=miny;y<maxy && !r;y++)
				{
					e=field_145850_b.func_147438_o(field_145851_c+x, y, field_145849_e+z);
					if (e!=null) {
						if (e instanceof NVLEntityCCenter) {
							r=((NVLEntityCCenter)e).isActive();
						}
					}
				}
			}
		return r;
	}
	
	protected String getUsers()
	{
		String[] Names=FMLCommonHandler.instance().getMinecraftServerInstance().func_71213_z();
		// Joins the names with commas; for example, {"a","b"} becomes "a,b".
		return StringUtils.join(Names, ',');
	}
	
	public void updateClients()
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if (SelfCoords.isValid()) {
				NVLNanoBlocks.channel.sendToAll( NVLNanoBlocks.NVLPacketHandler.createShipyardPacket(SelfCoords,Owner,Active,EngineerList,getUsers(),0) );
			} else
				logLine("updateClients: self coordinates are invalid!");
		}
	}
	
	public void updateClient(EntityPlayerMP p)
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if (SelfCoords.isValid()) {
				NVLNanoBlocks.channel.sendTo( NVLNanoBlocks.NVLPacketHandler.createShipyardPacket(SelfCoords,Owner,Active,EngineerList,getUsers(),0), p );
			} else
				logLine("updateClient: self coordinates are invalid!");
		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// Only the owner, engineer list and active flag are restored; ClientUsers and nextUpdate
		// start fresh after loading.
		Owner=tag.func_74779_i("owner");
		EngineerList=tag.func_74779_i("eng");
		
		Active=tag.func_74767_n("act");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74778_a("owner",Owner);
		tag.func_74778_a("eng",EngineerList);
		tag.func_74757_a("act",Active);
	}
	
	public void resetClientUpdateRequestCounter()
	{
		// The next request becomes due once func_82737_E() exceeds this value, that is, after more
		// than 5 of its units pass without a reply.
		nextUpdate=field_145850_b.func_82737_E()+5;
	}
	
	@Override
	public void func_145845_h()
	{
		if (!SelfCoords.isValid())
			doFirstConfig();
		
		// Client retry: a nonzero value past its deadline means no setClientData reply arrived in
		// time.
		if (nextUpdate>0 && nextUpdate<field_145850_b.func_82737_E()) {
			sendUpdateRequestToServer();
		}
	}
	
}
