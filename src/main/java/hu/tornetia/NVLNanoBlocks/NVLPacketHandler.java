/*
 * Handles the single center packet type on the mod channel in both directions.
 * createShipyardPacket writes a type int followed by coordinates, owner, state, engineer list,
 * user list and EU. Each reader checks the channel and type, decodes the fields in that order, and
 * looks up the NVLEntityCCenter at those coordinates in the matching dimension. The client copies
 * the received values into that entity, while the server checks ownership and then applies one
 * requested change or sends the current data back.
 */
package hu.tornetia.NVLNanoBlocks;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;
import hu.tornetia.NVLNanoBlocks.DataClasses.NVLCoordinates;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class NVLPacketHandler {
	private NVLCommonFunctions Logger;
	/**
	 * The only packet type; both receivers read any other leading int and then ignore the packet.
	 */
	private static final int PT_SHIPY = 0;

	public NVLPacketHandler(NVLCommonFunctions Common) {
		Logger = Common;
	}

	private void logLine(String msg) {
		Logger.logLine("NVLPacketHandler", msg);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
		String channelName = event.packet.channel();

		if (channelName.equals(NVLConfig.NETWORKCHANNELNAME)) {
			// Uses the world the client currently has loaded, so a center in another dimension
			// fails the dimension check below.
			World w = Minecraft.func_71410_x().field_71441_e;
			ByteBuf buf = event.packet.payload();
			try {
				ByteBufInputStream bbis = new ByteBufInputStream(buf);
				int PacketType = bbis.readInt();
				if (PacketType == PT_SHIPY) {
					processShipyardClientPacket(w, bbis);
				}
				bbis.close();
			} catch (IOException e) {
				logLine("onClientPacket: Exception: " + e.toString());
			}
		}
	}

	private void processShipyardClientPacket(World w, ByteBufInputStream bbis) {
		String Owner;
		TileEntity te;
		NVLEntityCCenter center;
		NVLCoordinates Coords;
		String engineerList;
		boolean state;
		String userList;
		int eu;

		try {
			// Reads the fields in the exact order createShipyardPacket writes them; the coordinate
			// string has to round-trip through NVLCoordinates' toString and its String
			// constructor.
			Coords = new NVLCoordinates(bbis.readUTF());
			Owner = bbis.readUTF();
			state = bbis.readBoolean();
			engineerList = bbis.readUTF();
			userList = bbis.readUTF();
			eu = bbis.readInt();

			// Each failed check (invalid coordinates, wrong dimension, no entity, wrong entity
			// type) is logged and the packet is dropped, here and in the server reader.
			if (Coords.isValid()) {
				if (Coords.dim == w.field_73011_w.field_76574_g) {
					te = w.func_147438_o(Coords.x, Coords.y, Coords.z);
					if (te != null) {
						if (te instanceof NVLEntityCCenter) { // allow
																// also
																// cryo
																// comuter
																// block?
							center = (NVLEntityCCenter) te;
							center.setOwner(Owner);
							center.setEngineerList(engineerList);
							center.setClientData(state, userList, eu);
						} else {
							logLine("procesShipyardClientPacket: TileEntity is NOT a NVLEntityDockingComputer instance!");
						}
					} else {
						logLine("procesShipyardClientPacket: Could not find TileEntity at " + Coords.toString());
					}
				} else {
					logLine("procesShipyardClientPacket: Target and world is not in the same dimension: "
							+ Coords.dim + "," + w.field_73011_w.field_76574_g);
				}
			} else {
				logLine("procesShipyardClientPacket: Self coordinates are invalid.");
			}

		} catch (IOException e) {
			logLine("procesShipyardClientPacket: Exception: " + e.toString());
		}
	}

	@SubscribeEvent
	public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws IOException {
		String channelName = event.packet.channel();

		if (channelName.equals(NVLConfig.NETWORKCHANNELNAME)) {
			NetHandlerPlayServer theNetHandlerPlayServer = (NetHandlerPlayServer) event.handler;
			EntityPlayerMP thePlayer = theNetHandlerPlayServer.field_147369_b;
			World w = null;
			WorldServer server;

			// When func_71262_S() is true the world comes from MinecraftServer, otherwise from the
			// server reached through the client's Minecraft instance; in both cases it is chosen
			// by the sender's field_71093_bK.
			if (FMLCommonHandler.instance().getMinecraftServerInstance().func_71262_S()) {
				server = MinecraftServer.func_71276_C().func_71218_a(thePlayer.field_71093_bK);
			} else {
				server = Minecraft.func_71410_x().func_71401_C().func_71218_a(thePlayer.field_71093_bK);
			}
			ByteBuf buf = event.packet.payload();

			// With no world found, the packet is dropped without a log entry.
			if (server != null) {
				try {
					ByteBufInputStream bbis = new ByteBufInputStream(buf);
					int PacketType = bbis.readInt();
					if (PacketType == PT_SHIPY) {
						processShipyardServerPacket(server, bbis, thePlayer);
					}
					bbis.close();
				} catch (IOException e) {
					logLine("onServerPacket: Exception: " + e.toString());
				}
			}
		}
	}

	private void processShipyardServerPacket(World w, ByteBufInputStream bbis, EntityPlayerMP player) {
		String owner;
		TileEntity te;
		NVLEntityCCenter center;
		NVLCoordinates Coords;
		String engineerList;
		boolean state;
		String userList;

		try {
			// Reads every field except the trailing EU int, which the server ignores.
			Coords = new NVLCoordinates(bbis.readUTF());
			owner = bbis.readUTF();
			state = bbis.readBoolean();
			engineerList = bbis.readUTF();
			userList = bbis.readUTF();

			if (Coords.isValid()) {
				if (Coords.dim == w.field_73011_w.field_76574_g) {
					te = w.func_147438_o(Coords.x, Coords.y, Coords.z);
					if (te != null) {
						if (te instanceof NVLEntityCCenter) { // allow
																// also
																// cryo
																// comuter
																// block?
							center = (NVLEntityCCenter) te;

							// Only the owner may change a center, and one without an owner may only be
							// claimed by the sender; anyone else gets the center's current data.
							if (!player.getDisplayName().equals(center.getClientOwner())
									&& !(center.getClientOwner().isEmpty() && owner.equals(player.getDisplayName()))) {
								// Example: with the center unowned, a sender named X passes only
								// when the packet's owner is X, which is a claim; a packet from X
								// with an empty owner just gets the current data back.
								center.updateClient(player);
							} else if (!owner.isEmpty()) {
								if (owner.equals("-DELETE-")) {
									owner = "";
								}
								center.setOwner(owner);
							} else if (userList.equals("-SETSTATE-")) {
								// Example: an empty owner, userList -SETSTATE- and state true call
								// turnOn with the sender.
								if (!state) {
									center.turnOff(player);
								} else {
									center.turnOn(player);
								}
							} else {
								// An empty engineer list acts as a data request, -DELETE- clears
								// the list, and any other string replaces it.
								if (engineerList.isEmpty()) {
									center.updateClient(player);
								} else if (engineerList.equals("-DELETE-")) {
									center.setEngineerList("");
								} else {
									center.setEngineerList(engineerList);
								}
							}
						} else {
							logLine("processShipyardServerPacket: TileEntity is NOT a NVLEntityDockingComputer instance!");
						}
					} else {
						logLine("processShipyardServerPacket: Could not find TileEntity at " + Coords.toString());
					}
				} else {
					logLine("processShipyardServerPacket: Target and world is not in the same dimension: "
							+ Coords.dim + "," + w.field_73011_w.field_76574_g);
				}
			} else {
				logLine("processShipyardServerPacket: Self coordinates are invalid.");
			}
		} catch (IOException e) {
			logLine("processShipyardServerPacket: Exception: " + e.toString());
		}
	}

	// create packets
	public FMLProxyPacket createShipyardPacket(NVLCoordinates selfCoords, String Owner, boolean State,
			String EngineerList, String UserList, int EU) {
		ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
		FMLProxyPacket thePacket = null;

		// writeUTF follows DataOutput, so any string whose encoding exceeds 65535 bytes throws;
		// that and any other IOException is logged, and the method returns null, leaving callers
		// with no packet.
		try {
			bbos.writeInt(PT_SHIPY);
			bbos.writeUTF(selfCoords.toString());
			bbos.writeUTF(Owner);
			bbos.writeBoolean(State);
			bbos.writeUTF(EngineerList);
			bbos.writeUTF(UserList);
			bbos.writeInt(EU);

			// The packet wraps the stream's buffer and is tagged with
			// NVLConfig.NETWORKCHANNELNAME, the name both handlers filter on.
			thePacket = new FMLProxyPacket(bbos.buffer(), NVLConfig.NETWORKCHANNELNAME);
			bbos.close();
		} catch (IOException e) {
			logLine("createShipyardPacketForClient Exception: " + e.toString());
		}
		return thePacket;
	}

}
