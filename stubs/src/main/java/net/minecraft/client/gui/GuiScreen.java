// Stand-in for Minecraft 1.7.10's GuiScreen, not the real class: a screen with buttons; Escape
// (key 1) closes it, a left click presses the button under the mouse.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	@SuppressWarnings("rawtypes")
	protected List field_146292_n = new ArrayList();
	public int field_146294_l;
	public int field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object b : field_146292_n)
			((GuiButton) b).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_73869_a(char c, int key) {
		if (key == 1)
			field_146297_k.func_147108_a(null);
	}

	public void func_73864_a(int x, int y, int button) {
		if (button != 0)
			return;
		for (Object b : new ArrayList<Object>(field_146292_n))
			if (((GuiButton) b).func_146116_c(field_146297_k, x, y))
				func_146284_a((GuiButton) b);
	}

	public boolean func_73868_f() {
		return true;
	}
}
