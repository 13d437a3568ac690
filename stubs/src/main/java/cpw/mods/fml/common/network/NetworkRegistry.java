// Stand-in for FML's NetworkRegistry (Minecraft Forge 1.7.10), not the real class: the GUI
// handlers by mod and the channels, whose queues the stand-in game empties each half tick.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	private final List<FMLEventChannel> channels = new ArrayList<FMLEventChannel>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	public FMLEventChannel newEventDrivenChannel(String name) {
		// The name is ignored here; FML keys channels by it.
		FMLEventChannel channel = new FMLEventChannel();
		channels.add(channel);
		return channel;
	}

	public void deliverToServer(Object handler) {
		for (FMLEventChannel c : channels)
			c.deliverToServer(handler);
	}

	public void deliverToClient() {
		for (FMLEventChannel c : channels)
			c.deliverToClient();
	}
}
