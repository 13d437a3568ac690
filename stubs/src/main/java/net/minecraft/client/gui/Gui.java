// Stand-in for Minecraft 1.7.10's Gui, not the real class: strings and rectangles are recorded
// into the frame being drawn; textures draw nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;

public class Gui {
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		Minecraft.func_71410_x().draw("rect " + left + "," + top + " to " + right + "," + bottom);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x, y, color);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		Minecraft.func_71410_x().draw("string \"" + EnumChatFormatting.func_110646_a(text) + "\" centred at " + x + "," + y);
	}
}
