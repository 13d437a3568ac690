// Stand-in for IC2's API IEnergySink, not the real interface: a tile that takes EU.
package ic2.api.energy.tile;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySink extends IEnergyTile {
	double getDemandedEnergy();

	/** Returns the EU not taken. */
	double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
