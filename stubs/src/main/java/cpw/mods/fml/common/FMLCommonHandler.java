// Stand-in for FML's FMLCommonHandler (Minecraft Forge 1.7.10), not the real class: the physical
// side, the effective side the stand-in game sets while a server half runs, and the server.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	public Side side = Side.CLIENT;
	private Side effective = Side.CLIENT;
	public MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	/**
	 * FML derives the effective side from the current thread instead.
	 */
	public Side getEffectiveSide() {
		return side.isServer() ? Side.SERVER : effective;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** Runs one side's half of something: the effective side is that side meanwhile. */
	public void runAs(Side side, Runnable r) {
		Side before = effective;
		effective = side;
		try {
			r.run();
		} finally {
			effective = before;
		}
	}
}
