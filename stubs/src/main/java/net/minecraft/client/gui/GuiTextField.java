// Stand-in for Minecraft 1.7.10's GuiTextField, not the real class: a one-line text box that takes
// typed characters while focused and enabled; a click focuses it or, outside, unfocuses it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTextField extends Gui {
	private final int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean enabled = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String newText) {
		text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
	}

	public void func_146203_f(int length) {
		maxLength = length;
		func_146180_a(text);
	}

	public void func_146184_c(boolean enabled) {
		this.enabled = enabled;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	/** Backspace (key 14) deletes the last character; a printable character is added. */
	public boolean func_146201_a(char c, int key) {
		if (!focused)
			return false;
		if (enabled && key == 14 && !text.isEmpty())
			text = text.substring(0, text.length() - 1);
		else if (enabled && c >= ' ' && c != 127 && c != '\u00a7')
			func_146180_a(text + c);
		// Returns true for any key while focused; Minecraft's returns false for keys it does not
		// handle.
		return true;
	}

	public void func_146192_a(int mouseX, int mouseY, int button) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public void func_146194_f() {
		Minecraft.func_71410_x().draw("textfield at " + x + "," + y + " size " + width + "x" + height + " \"" + text + "\""
				+ (enabled ? " enabled" : " disabled") + (focused ? " focused" : ""));
	}
}
