// Stand-in for Minecraft 1.7.10's TextureMap, not the real class: registers icons "domain:name"
// from assets/domain/<base>/name.png; an icon is its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
	private final String base;

	public TextureMap(String base) {
		this.base = base;
	}

	@Override
	public IIcon func_94245_a(String name) {
		int colon = name.indexOf(':');
		String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
		TextureManager.read("/assets/" + domain + "/" + base + "/" + name.substring(colon + 1) + ".png");
		return () -> name;
	}
}
