// Stand-in for Minecraft 1.7.10's TextureManager, not the real class: binding a texture draws
// nothing; it reads the PNG from the class path and reports it when it is missing.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
		read("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
	}

	/** Reads a PNG from the class path; prints "missing texture: PATH" when it cannot. */
	public static void read(String path) {
		try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
			if (in == null || in.read() < 0)
				System.out.println("missing texture: " + path);
		} catch (IOException e) {
			System.out.println("missing texture: " + path);
		}
	}
}
