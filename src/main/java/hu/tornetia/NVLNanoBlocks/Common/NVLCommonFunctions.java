package hu.tornetia.NVLNanoBlocks.Common;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Functions shared by the whole mod: logging under the mod's name, text files from the class path,
 * chat, dye colour names and Forge direction helpers.
 */
public class NVLCommonFunctions {
	/**
	 * The sixteen chat colours in code order 0 to f.
	 */
	public static final EnumChatFormatting[] TEXTFORMATCOLORS = { EnumChatFormatting.BLACK, EnumChatFormatting.DARK_BLUE,
			EnumChatFormatting.DARK_GREEN, EnumChatFormatting.DARK_AQUA, EnumChatFormatting.DARK_RED, EnumChatFormatting.DARK_PURPLE,
			EnumChatFormatting.GOLD, EnumChatFormatting.GRAY, EnumChatFormatting.DARK_GRAY, EnumChatFormatting.BLUE, EnumChatFormatting.GREEN,
			EnumChatFormatting.AQUA, EnumChatFormatting.RED, EnumChatFormatting.LIGHT_PURPLE, EnumChatFormatting.YELLOW, EnumChatFormatting.WHITE };
	/**
	 * The chat colour nearest each dye colour, indexed by the dye's damage value.
	 */
	public static final EnumChatFormatting[] TEXTFORMATCOLORSFROMMETA = { EnumChatFormatting.BLACK, EnumChatFormatting.DARK_RED,
			EnumChatFormatting.DARK_GREEN, EnumChatFormatting.GOLD, EnumChatFormatting.DARK_BLUE, EnumChatFormatting.DARK_PURPLE,
			EnumChatFormatting.DARK_AQUA, EnumChatFormatting.GRAY, EnumChatFormatting.DARK_GRAY, EnumChatFormatting.LIGHT_PURPLE,
			EnumChatFormatting.GREEN, EnumChatFormatting.YELLOW, EnumChatFormatting.AQUA, EnumChatFormatting.LIGHT_PURPLE, EnumChatFormatting.GOLD,
			EnumChatFormatting.WHITE };
	/**
	 * Forge direction names by side: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east.
	 */
	public static final String[] directions = { "down", "up", "north", "south", "west", "east" };
	/**
	 * Indexed by dye damage 0 to 15, in the same order as TEXTFORMATCOLORSFROMMETA.
	 */
	private static final String[] DYECOLORNAMES = { "black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink",
			"lime", "yellow", "lightBlue", "magenta", "orange", "white" };

	/**
	 * Starts every log line and, lower-cased, is the texture domain NVLItem uses.
	 */
	private String modID;

	public NVLCommonFunctions(String modid) {
		modID = modid;
	}

	public String getModID() {
		return modID;
	}

	/**
	 * Goes to standard output as "[modid] source: msg".
	 */
	public void logLine(String source, String msg) {
		System.out.println("[" + modID + "] " + source + ": " + msg);
	}

	public static boolean isIC2Present() {
		return Loader.isModLoaded("IC2");
	}

	/**
	 * Reads the lines of a class-path resource; a missing resource throws IOException.
	 */
	public static ArrayList<String> loadTextFile(String path) throws IOException {
		// A leading slash makes the path absolute on the class path; without it the path is taken
		// relative to this class's package.
		InputStream in = NVLCommonFunctions.class.getResourceAsStream(path);
		if (in == null) {
			// getResourceAsStream gives null instead of throwing, so a missing file is turned into
			// the IOException that loadRecipes logs.
			throw new IOException("resource not found: " + path);
		}
		ArrayList<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				lines.add(line);
			}
		} finally {
			// Closing the reader also closes the resource stream, even when a read fails.
			reader.close();
		}
		return lines;
	}

	/**
	 * Sends each line of the text as its own chat message.
	 */
	public static void addChatMessage(ICommandSender sender, String text) {
		// "a\n\nb" sends three messages, the middle one empty; trailing newlines send nothing,
		// since split drops trailing empty parts.
		for (String line : text.split("\n")) {
			sender.func_145747_a(new ChatComponentText(line));
		}
	}

	/**
	 * Minecraft's dye name for a dye damage value, e.g. 0 black, 1 red, 15 white.
	 */
	public static String getDyeColorName(int i) {
		// Only 0 to 15 are valid; any other value throws ArrayIndexOutOfBoundsException.
		return DYECOLORNAMES[i];
	}

	/**
	 * Same item and damage; two nulls match, a null and a stack do not.
	 */
	public static boolean CompareItemStacks(ItemStack a, ItemStack b) {
		if (a == null || b == null) {
			return a == b;
		}
		// Count and NBT are ignored, so a stack of 4 matches a stack of 1. The recipe manager
		// relies on this to gather lines that have the same output.
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	/**
	 * The Forge side facing the other way: 0 and 1, 2 and 3, 4 and 5.
	 */
	public static int getOppositeDirection(int side) {
		// Opposite sides differ only in the lowest bit: 2 ^ 1 = 3 and 5 ^ 1 = 4. Values outside 0
		// to 5 pass through unchecked, so 7 gives 6.
		return side ^ 1;
	}
}
