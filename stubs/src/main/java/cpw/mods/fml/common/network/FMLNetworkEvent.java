// Stand-in for FML's FMLNetworkEvent (Minecraft Forge 1.7.10), not the real class: a custom packet
// arriving at the client or at the server.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

public class FMLNetworkEvent extends Event {
	public final FMLProxyPacket packet;
	public final Object handler;

	FMLNetworkEvent(FMLProxyPacket packet, Object handler) {
		this.packet = packet;
		this.handler = handler;
	}

	public static class ClientCustomPacketEvent extends FMLNetworkEvent {
		public ClientCustomPacketEvent(FMLProxyPacket packet) {
			super(packet, null);
		}
	}

	public static class ServerCustomPacketEvent extends FMLNetworkEvent {
		public ServerCustomPacketEvent(FMLProxyPacket packet, Object handler) {
			super(packet, handler);
		}
	}
}
