// Stand-in for Minecraft 1.7.10's GuiContainer, not the real class: a screen over a container,
// centred; its slots on the screen are recorded into the frame, and a click on a slot is a slot
// click on the client container, then on the server's, as Minecraft's window click is.
package net.minecraft.client.gui.inventory;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	public Container field_147002_h;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_() {
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		for (Slot s : field_147002_h.field_75151_b) {
			int x = field_147003_i + s.field_75223_e, y = field_147009_r + s.field_75221_f;
			if (x >= 0 && x < field_146294_l && y >= 0 && y < field_146295_m) {
				ItemStack stack = s.func_75211_c();
				field_146297_k.draw("slot " + s.field_75222_d + " at " + x + "," + y + ": "
						+ (stack == null ? "empty" : EnumChatFormatting.func_110646_a(stack.func_82833_r()) + " x" + stack.field_77994_a));
			}
		}
	}

	@Override
	public void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		for (Slot s : field_147002_h.field_75151_b) {
			int sx = field_147003_i + s.field_75223_e, sy = field_147009_r + s.field_75221_f;
			// The hit box is 16 x 16 here; Minecraft's reaches a pixel further on each side.
			if (x >= sx && x < sx + 16 && y >= sy && y < sy + 16) {
				EntityPlayer player = field_146297_k.field_71439_g;
				// Mode is always 0 here; Minecraft uses 1 while shift is held.
				field_147002_h.func_75144_a(s.field_75222_d, button, 0, player);
				Container server = player.field_71070_bA;
				if (server != null)
					FMLCommonHandler.instance().runAs(Side.SERVER, () -> server.func_75144_a(s.field_75222_d, button, 0, player));
				return;
			}
		}
	}
}
