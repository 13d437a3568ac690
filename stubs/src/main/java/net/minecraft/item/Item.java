// Stand-in for Minecraft 1.7.10's Item, not the real class: the members the mod calls, with
// Minecraft's plain defaults.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
	private int maxStackSize = 64;
	/**
	 * Empty here, so an unnamed item gives "item."; in Minecraft the field starts null, giving
	 * "item.null".
	 */
	private String unlocalizedName = "";
	protected String field_111218_cA;
	private CreativeTabs tab;

	public static Item func_150898_a(Block block) {
		return GameRegistry.items.get(GameRegistry.nameOf(block));
	}

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77653_i(ItemStack stack) {
		return StatCollector.func_74838_a(func_77658_a() + ".name");
	}

	public Item func_111206_d(String texture) {
		field_111218_cA = texture;
		return this;
	}

	/** Registers the item's icon; the stand-in draws no items, so it is not kept. */
	public void func_94581_a(IIconRegister reg) {
		// Unset, this passes null; Minecraft substitutes a missing-icon name.
		reg.func_94245_a(field_111218_cA);
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return tab;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
	}

	@Override
	public String toString() {
		return String.valueOf(GameRegistry.nameOf(this));
	}
}
