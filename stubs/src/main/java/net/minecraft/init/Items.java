// Stand-in for Minecraft 1.7.10's Items, not the real class: the few vanilla items the mod and its
// recipes name, registered as "minecraft:<name>" with plain English names.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;

public class Items {
	/**
	 * Stacks to 64 here; Minecraft's pickaxe stacks to one.
	 */
	public static final Item field_151046_w = vanilla("diamond_pickaxe", "Diamond Pickaxe");

	static {
		vanilla("diamond", "Diamond");
		vanilla("iron_ingot", "Iron Ingot");
		vanilla("redstone", "Redstone");
		vanilla("stick", "Stick");
		vanilla("dye", "Dye");
	}

	private static Item vanilla(String name, String englishName) {
		Item item = new Item().func_77655_b(name);
		GameRegistry.items.put("minecraft:" + name, item);
		StatCollector.put(item.func_77658_a() + ".name", englishName);
		return item;
	}
}
