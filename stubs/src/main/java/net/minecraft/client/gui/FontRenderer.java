// Stand-in for Minecraft 1.7.10's FontRenderer, not the real class: text is recorded into the
// frame being drawn, with its position, instead of drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;

public class FontRenderer {
	public int field_78288_b = 9;

	public int func_78261_a(String text, int x, int y, int color) {
		Minecraft.func_71410_x().draw("string \"" + EnumChatFormatting.func_110646_a(text) + "\" at " + x + "," + y);
		// Returns x, not where text ends.
		return x;
	}

	public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
		Minecraft.func_71410_x().draw("text \"" + EnumChatFormatting.func_110646_a(text) + "\" at " + x + "," + y + " width " + wrapWidth);
	}
}
