/*
 * Remover tool item that binds itself to a Construction Center tile entity by saving that entity's
 * coordinates as syx, syy and syz ints in the stack's NBT, then checks the binding on each use.
 * setShipyardCoords acts only on the server side and stores the coordinates when the target is an
 * NVLEntityCCenter that allows the user by display name. useTool reads the coordinates back,
 * requires the player to be inside a range cube around them, and returns true only when the
 * allowed, active center accepts the use. A zero in any coordinate counts as unconfigured, and
 * bindings found invalid are cleared by writing zeros.
 */
package hu.tornetia.NVLNanoBlocks.Items;

import cpw.mods.fml.common.FMLCommonHandler;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Common.NVLItem;
import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class NVLItemNanoBlockRemover extends NVLItem {

	public NVLItemNanoBlockRemover(NVLCommonFunctions Common) {
		super(Common);
		setItemName("NVLItemNanoBlockRemover");
		setTexture("nanoblockremover");
		func_77625_d(1);
		setDescription("Since all "+EnumChatFormatting.AQUA+"Nano Block"+EnumChatFormatting.WHITE+" are really hard to break it is a real pain to build mass structure with them. "+
				       "This tool is the solution along with "+EnumChatFormatting.YELLOW+"Construction Center"+EnumChatFormatting.WHITE+". A simple activation would remove any "+
				       EnumChatFormatting.AQUA+"Nano Block"+EnumChatFormatting.WHITE+" and drop it for you to pick up. "+
				       "This tool can be used only by a Center Engineer within the range of an active "+
				       EnumChatFormatting.YELLOW+"Center"+EnumChatFormatting.WHITE+".");
	}
	
	@SuppressWarnings("rawtypes")
	public void setShipyardCoords(World w,ItemStack is,int x,int y,int z,EntityPlayer user) {
		// On the client side nothing is written or sent; only the server updates the stack.
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			// Creates the compound so the coordinate writes below have a target.
			if(is.field_77990_d==null) {
				is.func_77982_d(new NBTTagCompound());
			}
			TileEntity e=w.func_147438_o(x, y, z);
			if(e!=null) {
				if(e instanceof NVLEntityCCenter) {
					NVLEntityCCenter te=(NVLEntityCCenter)e;
					if(te.isUserAllowed(user.getDisplayName())) {
						is.field_77990_d.func_74768_a("syx", x);
						is.field_77990_d.func_74768_a("syy", y);
						is.field_77990_d.func_74768_a("syz", z);
						NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.GREEN+"Construction Center coordinates are saved in this tool!");
						// The coordinates are saved whether or not the center is active; only the
						// message differs.
						if(te.isActive()) {
							NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.GREEN+"You can use the Remover now!");
						} else {
							NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.YELLOW+"The Construction Center is not active.\n"+EnumChatFormatting.YELLOW+"You must wait for the owner to activate it!");
						}
					}else{
						NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.RED+"You are not allowed to use this Shipyard!");
					}
				} else {
					logLine("setShipyardCoords: wrong enety type: "+e.toString());
				}
			} else{
				logLine("setShipyardCoords: null entity");
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	public Boolean useTool(World w,ItemStack is,EntityPlayer user) {
		// Stays false on the client side and on every failure branch, so callers get true only
		// after the center accepted the use.
		Boolean r=false;
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if(is.field_77990_d==null) {
				is.func_77982_d(new NBTTagCompound());
			}
			int x=is.field_77990_d.func_74762_e("syx");
			int y=is.field_77990_d.func_74762_e("syy");
			int z=is.field_77990_d.func_74762_e("syz");
			if(x!=0 && y!=0 && z!=0) {
				// Strict bounds on each axis: with SHIPYARDRANGE 16 and a center at x=100, the
				// player's x must satisfy 84 < x < 116, so standing exactly 16 blocks away fails.
				if(user.field_70165_t>x-NVLConfig.SHIPYARDRANGE && user.field_70165_t<x+NVLConfig.SHIPYARDRANGE && user.field_70163_u>y-NVLConfig.SHIPYARDRANGE && user.field_70163_u<y+NVLConfig.SHIPYARDRANGE && user.field_70161_v>z-NVLConfig.SHIPYARDRANGE && user.field_70161_v<z+NVLConfig.SHIPYARDRANGE){
					
					TileEntity e=w.func_147438_o(x, y, z);
					if(e!=null) {
						if(e instanceof NVLEntityCCenter) {
							NVLEntityCCenter te=(NVLEntityCCenter)e;
							if(te.isUserAllowed(user.getDisplayName())) {
								if(te.isActive()) {
									// The center's own useTool decides whether this removal can go
									// ahead; false is reported to the player as a lack of energy.
									if(te.useTool()) {
										r=true;
									} else {
										NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.YELLOW+"Not enough energy left in Construction Center to remove this Block!");
									}
								} else {
									NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.YELLOW+"The Construction Center is not active!\n"+EnumChatFormatting.YELLOW+"You must wait for the owner to activate it.");
								}
							}else{
								// Permission was revoked, so the binding is cleared by zeroing all
								// three coordinates, and later uses report the tool as
								// unconfigured.
								NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.RED+"You are not allowed to use this Construction Center any more!\n"+EnumChatFormatting.AQUA+"Removing Configuration.");
								is.field_77990_d.func_74768_a("syx", 0);
								is.field_77990_d.func_74768_a("syy", 0);
								is.field_77990_d.func_74768_a("syz", 0);
							}
						} else {
							// A tile entity of another type is only logged; unlike the other
							// failure paths, the stored coordinates are kept.
							logLine("setShipyardCoords: wrong entity type: "+e.toString());
						}
					} else {
						// No tile entity remains at the stored position, so the binding is cleared
						// in the same way.
						NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.RED+"The Construction Center is destroyed or this tool has wrong data!\n"+EnumChatFormatting.AQUA+"Removing configuration.");
						is.field_77990_d.func_74768_a("syx", 0);
						is.field_77990_d.func_74768_a("syy", 0);
						is.field_77990_d.func_74768_a("syz", 0);
					}
					
				} else {
					NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.YELLOW+"You are out of the Construction Center range!");
				}
			} else {
				NVLCommonFunctions.addChatMessage(user,EnumChatFormatting.YELLOW+"This Remover tool is not configured!\n"+EnumChatFormatting.YELLOW+"Please activate it on a Construction Center.");
			}
		}
		
		return r;
	}    
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77622_d(ItemStack is, World par2World, EntityPlayer par3EntityPlayer)
    {
		// Only makes sure the compound exists on the server; no coordinates are written, so the
		// tool is not bound to any center yet.
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if(is.field_77990_d==null) {
				is.func_77982_d(new NBTTagCompound());
			}
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack is, EntityPlayer user, List l,boolean b)
    {
		// Unlike the other methods, there is no side check here, so the compound is created on
		// whichever side builds the tooltip.
		if(is.field_77990_d==null) {
			is.func_77982_d(new NBTTagCompound());
		}
		
		int x=is.field_77990_d.func_74762_e("syx");
		int y=is.field_77990_d.func_74762_e("syy");
		int z=is.field_77990_d.func_74762_e("syz");
		// Uses the same zero test and strict range cube as useTool, but no tile entity is looked
		// up, so a removed center can still show as in range.
		if(x!=0 && y!=0 && z!=0) {
			if(user.field_70165_t>x-NVLConfig.SHIPYARDRANGE && user.field_70165_t<x+NVLConfig.SHIPYARDRANGE && user.field_70163_u>y-NVLConfig.SHIPYARDRANGE && user.field_70163_u<y+NVLConfig.SHIPYARDRANGE && user.field_70161_v>z-NVLConfig.SHIPYARDRANGE && user.field_70161_v<z+NVLConfig.SHIPYARDRANGE){
				l.add(EnumChatFormatting.GREEN+"Construction Center is in range");
			} else {
				l.add(EnumChatFormatting.RED+"Out of range!");
			}	
		} else {
			l.add(EnumChatFormatting.YELLOW+"Tool not enabled on any Construction Center");
		}

        l.add(NVLCommonFunctions.TEXTFORMATCOLORS[2]+"NVL Nano Blocks");
    }    	
}
