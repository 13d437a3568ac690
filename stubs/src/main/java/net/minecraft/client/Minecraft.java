// Stand-in for Minecraft 1.7.10's Minecraft (the client), not the real class: the client world and
// player, the open screen (427 x 240) and the client half of a game tick, which ends by drawing the
// screen as a text frame.
package net.minecraft.client;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;
	public final World field_71441_e = new World(true);
	public final EntityPlayer field_71439_g;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	private final MinecraftServer server;
	private List<String> frame = new ArrayList<String>();
	private String lastFrame;
	public int mouseX, mouseY;

	public Minecraft(MinecraftServer server, EntityPlayer player) {
		this.server = server;
		field_71439_g = player;
		server.world.mirror = field_71441_e;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public MinecraftServer func_71401_C() {
		return server;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		lastFrame = null;
		// Closing sets field_71070_bA to null here; in Minecraft it goes back to the player's
		// inventory container, never null.
		if (screen == null)
			field_71439_g.field_71070_bA = null;
		else
			screen.func_146280_a(this, 427, 240);
	}

	/** The client half of a tick: packets to clients, the world, then the open screen drawn once. */
	public void runTick() {
		NetworkRegistry.INSTANCE.deliverToClient();
		field_71441_e.tick();
		if (field_71462_r != null) {
			frame = new ArrayList<String>();
			field_71462_r.func_73863_a(mouseX, mouseY, 0);
			lastFrame = field_71462_r.getClass().getSimpleName() + " frame:\n  " + String.join("\n  ", frame);
		}
	}

	/** Records one drawn element into the frame being drawn. */
	public void draw(String element) {
		frame.add(element);
	}

	/** The last frame drawn, "no frame yet" before the open screen's first, or "no screen". */
	public String screen() {
		return field_71462_r == null ? "no screen" : lastFrame == null ? field_71462_r.getClass().getSimpleName() + ": no frame yet" : lastFrame;
	}
}
