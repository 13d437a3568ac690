// Stand-in for Minecraft 1.7.10's Blocks, not the real class: air and the few vanilla blocks the
// mod and its recipes name, registered as "minecraft:<name>" with plain English names.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.StatCollector;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a) {
		@Override
		public boolean func_149662_c() {
			return false;
		}
	}.func_149663_c("air");
	public static final Block field_150397_co = vanilla("stained_glass_pane", "Stained Glass Pane");

	static {
		GameRegistry.blocks.put("minecraft:air", field_150350_a);
		vanilla("glass", "Glass");
		vanilla("obsidian", "Obsidian");
		vanilla("iron_block", "Block of Iron");
	}

	private static Block vanilla(String name, String englishName) {
		// Every block here has air's material, unlike Minecraft's glass, obsidian and iron block.
		Block block = new Block(Material.field_151579_a).func_149663_c(name);
		GameRegistry.blocks.put("minecraft:" + name, block);
		GameRegistry.items.put("minecraft:" + name, new ItemBlock(block));
		StatCollector.put(block.func_149739_a() + ".name", englishName);
		return block;
	}
}
