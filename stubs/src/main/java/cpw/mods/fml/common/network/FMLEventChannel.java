// Stand-in for FML's FMLEventChannel (Minecraft Forge 1.7.10), not the real class: packets sent on
// it wait in a queue until the receiving side's next half tick delivers them to the subscribers.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class FMLEventChannel {
	private final EventBus bus = new EventBus();
	private final List<FMLProxyPacket> toServer = new ArrayList<FMLProxyPacket>();
	private final List<FMLProxyPacket> toClient = new ArrayList<FMLProxyPacket>();

	public void register(Object handler) {
		bus.register(handler);
	}

	public void sendToServer(FMLProxyPacket packet) {
		toServer.add(packet);
	}

	public void sendToAll(FMLProxyPacket packet) {
		toClient.add(packet);
	}

	/**
	 * The player is ignored; FML sends to that player only.
	 */
	public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
		toClient.add(packet);
	}

	/** The server half: hands each waiting packet to the server subscribers. */
	void deliverToServer(Object handler) {
		List<FMLProxyPacket> now = new ArrayList<FMLProxyPacket>(toServer);
		toServer.clear();
		for (FMLProxyPacket p : now)
			bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(p, handler));
	}

	/** The client half: hands each waiting packet to the client subscribers. */
	void deliverToClient() {
		List<FMLProxyPacket> now = new ArrayList<FMLProxyPacket>(toClient);
		toClient.clear();
		for (FMLProxyPacket p : now)
			bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(p));
	}
}
