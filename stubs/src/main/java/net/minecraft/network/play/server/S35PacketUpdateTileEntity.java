// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity, not the real class: a tile entity's
// description tag, copied as sending it over the network would.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		this.tag = (NBTTagCompound) tag.func_74737_b();
	}

	public NBTTagCompound func_148857_g() {
		return tag;
	}
}
