// Stand-in for Minecraft 1.7.10's MinecraftServer, not the real class: the server's one world
// (dimension 0), its online players' names and commands, and the server half of a game tick.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer instance;
	public final WorldServer world = new WorldServer();
	public final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();
	public final List<String> usernames = new ArrayList<String>();
	private final boolean dedicated;
	private final NetHandlerPlayServer connection;

	public MinecraftServer(boolean dedicated, EntityPlayerMP player) {
		this.dedicated = dedicated;
		connection = new NetHandlerPlayServer(player);
		usernames.add(player.getDisplayName());
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	public WorldServer func_71218_a(int dimension) {
		return dimension == world.field_73011_w.field_76574_g ? world : null;
	}

	public boolean func_71262_S() {
		return dedicated;
	}

	public String[] func_71213_z() {
		return usernames.toArray(new String[0]);
	}

	/** The server half of a tick: packets to the server, then the world. */
	public void tick() {
		FMLCommonHandler.instance().runAs(Side.SERVER, () -> {
			NetworkRegistry.INSTANCE.deliverToServer(connection);
			world.tick();
		});
	}

	/** Runs "/name args" for the player on the server half. */
	public void runCommand(String line) {
		String[] words = line.trim().split(" +");
		ICommand command = commands.get(words[0]);
		if (command == null) {
			System.out.println("Unknown command. Try /help for a list of commands");
			return;
		}
		FMLCommonHandler.instance().runAs(Side.SERVER,
				() -> command.func_71515_b(connection.field_147369_b, Arrays.copyOfRange(words, 1, words.length)));
	}
}
