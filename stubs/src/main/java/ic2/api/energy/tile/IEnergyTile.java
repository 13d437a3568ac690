// Stand-in for IC2's API IEnergyTile, not the real interface: a tile of the energy net.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
