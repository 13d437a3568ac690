/*
 * Energy-storing version of the shipyard block that joins the IC2 energy net as a sink. It
 * registers on the server in doFirstConfig and leaves the net, switching itself off, on chunk
 * unload or func_145843_s. Energy arrives through injectEnergy only while Active, is saved under
 * "eu", goes to clients in the packet's last field and is spent 1000 at a time by useTool. setMeta
 * turns the stored amount into a meta value from 1 to 11 while active, so the block shows its fill
 * level.
 */
package hu.tornetia.NVLNanoBlocks.Entities;

import cpw.mods.fml.common.FMLCommonHandler;

import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class NVLEntityCCenter_IC2 extends NVLEntityCCenter implements IEnergySink
{
	
	public static final int MAXENERGY=1000000;
	public static final int ENERGYPERUSE=1000;
	/**
	 * Guards addToEnergyNet so the load event is posted at most once until removeFromEnergyNet
	 * clears it.
	 */
	private Boolean addedToEnergyNet=false;
	private int CurrentEnergy=0;
	
	public NVLEntityCCenter_IC2() {
		super();
	}
	
	@Override
	protected void doFirstConfig()
	{
		SelfCoords.getCoordsFromTileEntity(this);
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			addToEnergyNet();
		}
		if (FMLCommonHandler.instance().getEffectiveSide().isClient())
			sendUpdateRequestToServer();
	}
	
	@Override
	public int getClientEnergy()
	{
		return CurrentEnergy;
	}
	
	@Override
	public Boolean useTool()
	{
		Boolean r=false;
		// Needs strictly more than ENERGYPERUSE: with exactly 1000 stored, the tool is refused and
		// nothing is taken.
		if (CurrentEnergy > ENERGYPERUSE) {
			CurrentEnergy = CurrentEnergy - ENERGYPERUSE;
			r=true;
		}
		return r;
	}

	@Override
	public void setClientData(boolean newActive,String newUserList,int newEnergyAmount)
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			Active=newActive;
			ClientUsers=newUserList;
			// Keeps the server's amount so getClientEnergy can report it.
			CurrentEnergy=newEnergyAmount;
			nextUpdate=0;
		}
	}
	
	@Override
	protected void setMeta()
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			int m=0;
			if (Active) {
				// An active block with an empty store gives 1; otherwise the value is 1 plus the
				// number of started tenths of MAXENERGY. For example, 1 gives 2, 100000 gives 2,
				// 100001 gives 3 and 1000000 gives 11.
				if (CurrentEnergy==0)
					m=1;
				else
					m = 1 + (int) Math.ceil( CurrentEnergy / (double) (NVLEntityCCenter_IC2.MAXENERGY/10) );
			} else
				m=0;
			field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, m, 2);
		}
	}
	
	@Override
	public void updateClients()
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
		{
			if (SelfCoords.isValid()) {
				NVLNanoBlocks.channel.sendToAll( NVLNanoBlocks.NVLPacketHandler.createShipyardPacket(SelfCoords,Owner,Active,EngineerList,getUsers(),this.CurrentEnergy) );
			} else
				logLine("updateClients: self coordinates are invalid!");
		}
	}
	
	@Override
	public void updateClient(EntityPlayerMP p)
	{
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if (SelfCoords.isValid()) {
				NVLNanoBlocks.channel.sendTo( NVLNanoBlocks.NVLPacketHandler.createShipyardPacket(SelfCoords,Owner,Active,EngineerList,getUsers(),this.CurrentEnergy), p );
			} else
				logLine("updateClient: self coordinates are invalid!");
		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		Owner=tag.func_74779_i("owner");
		EngineerList=tag.func_74779_i("eng");
		CurrentEnergy=tag.func_74762_e("eu");
		Active=tag.func_74767_n("act");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74778_a("owner",Owner);
		tag.func_74778_a("eng",EngineerList);
		tag.func_74768_a("eu",CurrentEnergy);
		tag.func_74757_a("act",Active);
	}
	
	private void addToEnergyNet() {
		// Runs on the server only, and is skipped when the block is already registered or
		// field_145846_f is set.
		if (!FMLCommonHandler.instance().getEffectiveSide().isClient() && !addedToEnergyNet && !field_145846_f) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			addedToEnergyNet=true;
		}
	}
	private void removeFromEnergyNet(String reason) {
		if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			// Leaving the net also sets Active to false and refreshes the meta.
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			addedToEnergyNet=false;
			Active=false;
			setMeta();
		}
	}

	@Override
	public void onChunkUnload() {
		// Leaves the net before the parent unload logic runs.
		removeFromEnergyNet("onChunkUnload");
		super.onChunkUnload();
	}

	@Override
	public void func_145843_s() {
		removeFromEnergyNet("invalidate");
		super.func_145843_s();
	}
	
	//IEnergySink
	
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		return true;
	}

	public double getDemandedEnergy() {
		// Asks for nothing while inactive; when active, asks for the gap to MAXENERGY, for example
		// 250000 with 750000 stored.
		return Active? MAXENERGY-CurrentEnergy : 0;
	}

	public int getSinkTier() {
		return 2;
	}

	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		// Returns the part not taken: while inactive, that is all of amount, truncated to int.
		int r=(int) amount;
		if (Active) {
			r=0;
			// Compares the tenth-of-capacity bucket before and after the charge, and calls setMeta
			// only when it changes. For example, 99000 plus 2000 moves from 1 to 2, while 995000
			// plus 10000 stays at 10 and returns 5000 as overflow.
			int metaVal=(int) Math.ceil(CurrentEnergy/(double) (NVLEntityCCenter_IC2.MAXENERGY/10));
			// The compound assignment truncates the sum to int.
			CurrentEnergy+= amount;
			if (CurrentEnergy>MAXENERGY){
				r=CurrentEnergy-MAXENERGY;
				CurrentEnergy=MAXENERGY;
			}
			int newMetaVal=(int) Math.ceil(CurrentEnergy/(double) (NVLEntityCCenter_IC2.MAXENERGY/10));
			if (metaVal!=newMetaVal)
				setMeta();
		}
		return r;
	}
	
}
