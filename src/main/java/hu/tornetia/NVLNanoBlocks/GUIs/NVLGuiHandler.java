/*
 * Maps GUI ids to client screens and server containers for Forge's network GUI system. Ids 1 and
 * 11 read the tile entity at x, y, z and build their screen or container only when it has the
 * expected type, so a wrong or missing block gives null. Id 2 opens a plain screen on the client
 * only, with no server container. Any other id returns null on both sides.
 */
package hu.tornetia.NVLNanoBlocks.GUIs;

import cpw.mods.fml.common.network.IGuiHandler;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Containers.NVLContainerHelp;
import hu.tornetia.NVLNanoBlocks.Containers.NVLContainerNBCC;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityHelp;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityNBCC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class NVLGuiHandler implements IGuiHandler {  
	private NVLCommonFunctions logger;
	
	public NVLGuiHandler(NVLCommonFunctions newLogger) {
		logger = newLogger;
	}
	
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {  	
    	if (ID == 1)
    	{
    		TileEntity entity = world.func_147438_o(x, y, z);
    		if (entity != null && entity instanceof NVLEntityHelp)
    			return new NVLGuiHelp(player.field_71071_by, (NVLEntityHelp)entity, logger);
    	}
    	
    	// No tile entity check is made for id 2, because NVLGuiNCC reads the block at these
    	// coordinates itself on each refresh.
    	if (ID == 2)
    		return new NVLGuiNCC(player, world, x, y, z, logger);
  
    	if (ID == 11)
    	{
    		TileEntity entity = world.func_147438_o(x, y, z);
    		if (entity != null && entity instanceof NVLEntityNBCC)
    			return new NVLGuiNBCC(player.field_71071_by, (NVLEntityNBCC)entity, logger);
    	}
   	
    	return null;
    }
  
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    	// The ids 1 and 11 here pair with the same ids on the client side, so each client screen
    	// built there has a matching container built here from the same tile entity.
    	if (ID == 1)
    	{
    		TileEntity entity = world.func_147438_o(x, y, z);
        	if (entity != null && entity instanceof NVLEntityHelp)
        		return new NVLContainerHelp(player.field_71071_by, (NVLEntityHelp)entity, logger);
    	}
    	
    	if (ID == 11)
    	{
    		TileEntity entity = world.func_147438_o(x, y, z);
    		if (entity != null && entity instanceof NVLEntityNBCC)
    			return new NVLContainerNBCC(player.field_71071_by, (NVLEntityNBCC)entity, logger);
    	}
   	
    	return null;  
    }
}
