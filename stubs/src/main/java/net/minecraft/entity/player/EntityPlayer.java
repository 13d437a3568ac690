// Stand-in for Minecraft 1.7.10's EntityPlayer (with FML's openGui), not the real class: a named
// player with an inventory, its chat printed as "chat: TEXT".
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	/** The container the server opened for this player, or null. */
	public Container field_71070_bA;
	private final String name;

	public EntityPlayer(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public void func_145747_a(IChatComponent message) {
		System.out.println("chat: " + EnumChatFormatting.func_110646_a(message.func_150260_c()));
	}

	/** On the client world the client GUI element is shown; on the server the server element becomes the open container. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (world.field_72995_K) {
			Object gui = handler.getClientGuiElement(id, this, world, x, y, z);
			if (gui != null)
				Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
		} else {
			// On the server this only sets the open container; FML also sends the client a packet
			// that opens the matching screen.
			field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		}
	}
}
