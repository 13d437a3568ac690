// Stand-in for Minecraft 1.7.10's launcher (net.minecraft.client.main.Main), not the real one: it
// starts the stand-in game, a single player game (an integrated server and a client sharing one
// player, "Player") or, with "server", a dedicated server; with "IC2" the IC2 stand-in loads too.
// It loads the mods as FML does, prints what they registered, then takes one action a line from
// standard input. The tests call the same methods.
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLMissingMappingsEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.core.IC2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Main {
	public final EntityPlayerMP player = new EntityPlayerMP("Player");
	public final MinecraftServer server;
	/** The client, or null on a dedicated server. */
	public final Minecraft mc;
	private final Random random = new Random();

	private Main(boolean dedicated) {
		server = new MinecraftServer(dedicated, player);
		FMLCommonHandler.instance().server = server;
		mc = dedicated ? null : new Minecraft(server, player);
		player.field_70163_u = 64;
	}

	/**
	 * Unlike Minecraft's launcher, which reads launch options and opens a window, this reads
	 * actions until end of input or a line "quit".
	 */
	public static void main(String[] args) throws Exception {
		Main game = start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			game.run(line);
	}

	public static Main start(String... args) throws Exception {
		List<String> options = Arrays.asList(args);
		Side side = options.contains("server") ? Side.SERVER : Side.CLIENT;
		FMLCommonHandler.instance().side = side;
		// Minecraft's bootstrap: the vanilla blocks and items register as their classes load.
		Blocks.field_150350_a.func_149739_a();
		Items.field_151046_w.func_77658_a();
		Main game = new Main(side.isServer());
		List<Class<?>> mods = Loader.findMods();
		if (options.contains("IC2"))
			mods.add(0, IC2.class);
		Loader.loadMods(mods, side);
		if (side.isClient())
			registerIcons();
		Loader.fire(new FMLServerStartingEvent(game.server));
		game.printRegistered();
		return game;
	}

	/**
	 * Only mod blocks and items get icons here, once, at start-up, unlike Minecraft, where every
	 * block and item registers its icons whenever the texture maps are stitched.
	 */
	private static void registerIcons() {
		TextureMap blocks = new TextureMap("textures/blocks"), items = new TextureMap("textures/items");
		for (Map.Entry<String, Block> e : GameRegistry.blocks.entrySet())
			if (!e.getKey().startsWith("minecraft:"))
				e.getValue().func_149651_a(blocks);
		for (Map.Entry<String, Item> e : GameRegistry.items.entrySet())
			if (!e.getKey().startsWith("minecraft:") && !(e.getValue() instanceof ItemBlock))
				e.getValue().func_94581_a(items);
	}

	private void printRegistered() {
		for (Map.Entry<String, Block> e : GameRegistry.blocks.entrySet())
			if (!e.getKey().startsWith("minecraft:"))
				System.out.println("block " + e.getKey() + " (" + e.getValue().getClass().getSimpleName() + ") \""
						+ new ItemStack(e.getValue()).func_82833_r() + "\" tab " + tab(e.getValue().func_149708_J()));
		for (Map.Entry<String, Item> e : GameRegistry.items.entrySet())
			if (!e.getKey().startsWith("minecraft:") && !(e.getValue() instanceof ItemBlock))
				System.out.println("item " + e.getKey() + " (" + e.getValue().getClass().getSimpleName() + ") \""
						+ new ItemStack(e.getValue()).func_82833_r() + "\" tab " + tab(e.getValue().func_77640_w()));
		if (mc != null)
			for (CreativeTabs tab : CreativeTabs.field_78032_a)
				System.out.println("creative tab " + tab(tab) + " icon " + tab.func_78016_d());
		for (Map.Entry<String, Class<? extends TileEntity>> e : TileEntity.ids.entrySet())
			System.out.println("tile entity " + e.getKey() + " (" + e.getValue().getSimpleName() + ")");
		System.out.println("recipes: " + GameRegistry.recipes.size());
		for (String command : server.commands.keySet())
			System.out.println("command /" + command);
	}

	private static String tab(CreativeTabs tab) {
		return tab == null ? "none" : tab.func_78013_b() + " \"" + StatCollector.func_74838_a("itemGroup." + tab.func_78013_b()) + "\"";
	}

	/** Runs one console action; see the README for the list. */
	public void run(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "":
				break;
			case "place":
				place(num(w[1]), num(w[2]), num(w[3]), w[4], w.length > 5 ? num(w[5]) : 0);
				break;
			case "break":
				breakBlock(num(w[1]), num(w[2]), num(w[3]));
				break;
			case "give":
				give(w[1], w.length > 2 ? num(w[2]) : 1);
				break;
			case "use":
				use(num(w[1]), num(w[2]), num(w[3]));
				break;
			case "hit":
				hit(num(w[1]), num(w[2]), num(w[3]));
				break;
			case "tp":
				player.field_70165_t = Double.parseDouble(w[1]);
				player.field_70163_u = Double.parseDouble(w[2]);
				player.field_70161_v = Double.parseDouble(w[3]);
				break;
			case "tick":
				tick(w.length > 1 ? num(w[1]) : 1);
				break;
			case "screen":
				System.out.println(mc == null ? "no screen" : mc.screen());
				break;
			case "click":
				click(num(w[1]), num(w[2]), w.length > 3 ? num(w[3]) : 0);
				break;
			case "type":
				for (char c : line.trim().substring(4).trim().toCharArray())
					key(c, 0);
				break;
			case "key":
				key('\0', num(w[1]));
				break;
			case "tooltip":
				tooltip();
				break;
			case "block":
				block(num(w[1]), num(w[2]), num(w[3]));
				break;
			case "inv":
				inv();
				break;
			case "join":
				server.usernames.add(w[1]);
				break;
			case "reload":
				reload();
				break;
			case "missing":
				missing(w[1], w[2]);
				break;
			case "eu":
				eu(Double.parseDouble(w[1]));
				break;
			default:
				if (w[0].startsWith("/"))
					server.runCommand(line.trim().substring(1));
				else
					System.out.println("unknown action: " + w[0]);
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			System.out.println("cannot read \"" + line.trim() + "\": see the README for the actions");
		}
	}

	private static int num(String s) {
		return Integer.parseInt(s);
	}

	private static void onServer(Runnable r) {
		FMLCommonHandler.instance().runAs(Side.SERVER, r);
	}

	/** A block or item by "modid:name", or by its name alone in any mod. */
	private static <T> T find(Map<String, T> registry, String name) {
		for (Map.Entry<String, T> e : registry.entrySet())
			if (e.getKey().equals(name) || e.getKey().endsWith(":" + name))
				return e.getValue();
		System.out.println("nothing is registered as " + name);
		return null;
	}

	public void place(int x, int y, int z, String name, int meta) {
		Block block = find(GameRegistry.blocks, name);
		if (block != null)
			onServer(() -> server.world.func_147465_d(x, y, z, block, meta, 3));
	}

	/** Breaks a block as a player does: its drops, then air. */
	public void breakBlock(int x, int y, int z) {
		onServer(() -> {
			World w = server.world;
			Block block = w.func_147439_a(x, y, z);
			if (block == Blocks.field_150350_a)
				return;
			Item drop = block.func_149650_a(w.func_72805_g(x, y, z), random, 0);
			int count = block.func_149745_a(random);
			if (drop != null && count > 0)
				w.func_72838_d(new EntityItem(w, x + 0.5, y + 0.5, z + 0.5, new ItemStack(drop, count, 0)));
			w.func_147468_f(x, y, z);
		});
	}

	public void give(String name, int count) {
		Item item = find(GameRegistry.items, name);
		if (item != null)
			player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(item, count, 0);
	}

	/** A right click: onBlockActivated on the client world, then on the server world. */
	public void use(int x, int y, int z) {
		// Both calls are always on the top face (side 1) at the block's centre, and their result
		// is ignored, unlike Minecraft, where a false result passes the click to the held item's
		// onItemUse.
		if (mc != null)
			mc.field_71441_e.func_147439_a(x, y, z).func_149727_a(mc.field_71441_e, x, y, z, player, 1, 0.5f, 0.5f, 0.5f);
		onServer(() -> server.world.func_147439_a(x, y, z).func_149727_a(server.world, x, y, z, player, 1, 0.5f, 0.5f, 0.5f));
	}

	/** A left click: onBlockClicked on the client world, then on the server world. */
	public void hit(int x, int y, int z) {
		if (mc != null)
			mc.field_71441_e.func_147439_a(x, y, z).func_149699_a(mc.field_71441_e, x, y, z, player);
		onServer(() -> server.world.func_147439_a(x, y, z).func_149699_a(server.world, x, y, z, player));
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			// One server tick, then one client tick, in lockstep, unlike a Minecraft single player
			// game, where the integrated server ticks on its own thread.
			server.tick();
			if (mc != null)
				mc.runTick();
		}
	}

	public void click(int x, int y, int button) {
		if (mc == null || mc.field_71462_r == null) {
			System.out.println("no screen");
			return;
		}
		mc.mouseX = x;
		mc.mouseY = y;
		mc.field_71462_r.func_73864_a(x, y, button);
	}

	public void key(char c, int code) {
		if (mc == null || mc.field_71462_r == null)
			System.out.println("no screen");
		else
			mc.field_71462_r.func_73869_a(c, code);
	}

	public void tooltip() {
		ItemStack held = player.func_70694_bm();
		if (held == null) {
			System.out.println("tooltip: nothing held");
			return;
		}
		List<String> lines = new ArrayList<String>();
		lines.add(held.func_82833_r());
		// This gives only the name and the non-advanced addInformation lines, unlike Minecraft's
		// getTooltip, which also lists enchantments and attribute modifiers.
		held.func_77973_b().func_77624_a(held, player, lines, false);
		for (String l : lines)
			System.out.println("tooltip: " + EnumChatFormatting.func_110646_a(l));
	}

	/** The client world's block there, its metadata and its icons for bottom, top and side. */
	public void block(int x, int y, int z) {
		World w = mc == null ? server.world : mc.field_71441_e;
		Block b = w.func_147439_a(x, y, z);
		int meta = w.func_72805_g(x, y, z);
		String at = "block " + x + " " + y + " " + z + ": ";
		if (b == Blocks.field_150350_a)
			System.out.println(at + "air");
		else
			System.out.println(at + b + " meta " + meta + (mc == null ? ""
					: " icons " + icon(b.func_149691_a(0, meta)) + " " + icon(b.func_149691_a(1, meta)) + " " + icon(b.func_149691_a(2, meta))));
	}

	private static String icon(IIcon icon) {
		return icon == null ? "none" : icon.func_94215_i();
	}

	public void inv() {
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		boolean empty = true;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				empty = false;
				System.out.println("inv " + i + ": " + EnumChatFormatting.func_110646_a(slots[i].func_82833_r()) + " x" + slots[i].field_77994_a
						+ (i == player.field_71071_by.field_70461_c ? " (held)" : ""));
			}
		}
		if (empty)
			System.out.println("inv: empty");
	}

	/**
	 * As Minecraft unloads and loads a chunk: each server tile entity's onChunkUnload, then its save;
	 * both worlds' tile entities are made anew from the saved tags, and each server one's description
	 * packet goes to its client copy.
	 */
	public void reload() {
		List<NBTTagCompound> saved = new ArrayList<NBTTagCompound>();
		onServer(() -> {
			for (TileEntity te : server.world.loadedTileEntities())
				te.onChunkUnload();
			for (TileEntity te : server.world.loadedTileEntities()) {
				NBTTagCompound tag = new NBTTagCompound();
				te.func_145841_b(tag);
				saved.add(tag);
			}
		});
		for (NBTTagCompound tag : saved) {
			TileEntity s = TileEntity.func_145827_c((NBTTagCompound) tag.func_74737_b());
			server.world.func_147455_a(s.field_145851_c, s.field_145848_d, s.field_145849_e, s);
			if (mc != null) {
				TileEntity c = TileEntity.func_145827_c((NBTTagCompound) tag.func_74737_b());
				mc.field_71441_e.func_147455_a(c.field_145851_c, c.field_145848_d, c.field_145849_e, c);
				Packet[] packet = new Packet[1];
				onServer(() -> packet[0] = s.func_145844_m());
				if (packet[0] instanceof S35PacketUpdateTileEntity)
					c.onDataPacket(null, (S35PacketUpdateTileEntity) packet[0]);
			}
		}
		System.out.println("reloaded " + saved.size() + " tile entities");
	}

	/** Fires the missing-mappings event for one name a save holds, and prints what it became. */
	public void missing(String kind, String name) {
		FMLMissingMappingsEvent.MissingMapping m = new FMLMissingMappingsEvent.MissingMapping(
				kind.equals("block") ? GameRegistry.Type.BLOCK : GameRegistry.Type.ITEM, name);
		Loader.fire(new FMLMissingMappingsEvent(Collections.singletonList(m)));
		System.out.println("missing " + kind + " " + name + ": " + (m.target == null ? "not remapped" : "remapped to " + GameRegistry.nameOf(m.target)));
	}

	public void eu(double amount) {
		if (Loader.isModLoaded("IC2"))
			onServer(() -> IC2.offer(amount));
		else
			System.out.println("IC2 is not loaded");
	}
}
