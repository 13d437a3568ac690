// Stand-in for the IC2 mod (mod id "IC2"), not the real one: an energy net that keeps the tiles
// posted by load and unload events and hands offered EU to its sinks.
package ic2.core;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergyTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

@Mod(modid = "IC2")
public class IC2 {
	private static final List<IEnergyTile> tiles = new ArrayList<IEnergyTile>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLoad(EnergyTileLoadEvent event) {
		if (!tiles.contains(event.energyTile)) {
			tiles.add(event.energyTile);
			System.out.println("energy net: " + name(event.energyTile) + " joined");
		}
	}

	@SubscribeEvent
	public void onUnload(EnergyTileUnloadEvent event) {
		if (tiles.remove(event.energyTile))
			System.out.println("energy net: " + name(event.energyTile) + " left");
	}

	/** Offers EU: each sink, in order, gets up to what it demands; prints what each took. */
	public static void offer(double eu) {
		for (IEnergyTile tile : new ArrayList<IEnergyTile>(tiles)) {
			if (tile instanceof IEnergySink) {
				IEnergySink sink = (IEnergySink) tile;
				double given = Math.min(eu, sink.getDemandedEnergy());
				// Voltage is fixed at 128 and the side at UNKNOWN here; IC2's net gives the
				// source's own voltage and the side the EU arrives on.
				double taken = given > 0 ? given - sink.injectEnergy(ForgeDirection.UNKNOWN, given, 128) : 0;
				eu -= taken;
				System.out.println("energy net: " + name(tile) + " took " + (long) taken + " EU");
			}
		}
	}

	private static String name(IEnergyTile tile) {
		TileEntity te = (TileEntity) tile;
		return te.getClass().getSimpleName() + " at " + te.field_145851_c + " " + te.field_145848_d + " " + te.field_145849_e;
	}
}
