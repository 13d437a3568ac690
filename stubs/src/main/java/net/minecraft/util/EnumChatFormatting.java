// Stand-in for Minecraft 1.7.10's EnumChatFormatting, not the real enum: the sixteen chat colours,
// each written as the section sign and its code.
package net.minecraft.util;

public enum EnumChatFormatting {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	private final String code;

	EnumChatFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	/** The text with every formatting code left out. */
	public static String func_110646_a(String text) {
		// Drops the section sign before any character; Minecraft drops only known codes.
		return text == null ? null : text.replaceAll("\u00a7.", "");
	}

	@Override
	public String toString() {
		return code;
	}
}
