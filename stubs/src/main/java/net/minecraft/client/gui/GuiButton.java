// Stand-in for Minecraft 1.7.10's GuiButton, not the real class: drawing records the button's id,
// place, size, label and state into the frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f;
	public int field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = label;
	}

	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		mc.draw("button " + field_146127_k + " \"" + field_146126_j + "\" at " + field_146128_h + "," + field_146129_i + " size "
				+ field_146120_f + "x" + field_146121_g + (field_146124_l ? " enabled" : " disabled") + (field_146125_m ? " visible" : " hidden"));
	}

	/** Whether a click at x, y presses this button: only an enabled, visible one under the mouse. */
	public boolean func_146116_c(Minecraft mc, int x, int y) {
		return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f
				&& y < field_146129_i + field_146121_g;
	}
}
