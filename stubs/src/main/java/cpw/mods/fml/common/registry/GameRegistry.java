// Stand-in for FML's GameRegistry (Minecraft Forge 1.7.10), not the real class: blocks and items by
// "modid:name", tile entity ids and crafting recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public enum Type {
		BLOCK, ITEM
	}

	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String id = Loader.activeModId + ":" + name;
		blocks.put(id, block);
		try {
			items.put(id, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return block;
	}

	public static Item registerItem(Item item, String name) {
		items.put(Loader.activeModId + ":" + name, item);
		return item;
	}

	public static Block findBlock(String modId, String name) {
		return blocks.get(modId + ":" + name);
	}

	public static Item findItem(String modId, String name) {
		return items.get(modId + ":" + name);
	}

	public static void registerTileEntity(Class<? extends TileEntity> c, String id) {
		TileEntity.func_145826_a(c, id);
	}

	/**
	 * In this stub, recipes only go into this list, unlike FML, which adds them to the crafting
	 * manager's recipe list.
	 */
	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	/** The registered "modid:name" of a block or item, or null. */
	public static String nameOf(Object blockOrItem) {
		for (Map.Entry<String, ?> e : (blockOrItem instanceof Block ? blocks : items).entrySet())
			if (e.getValue() == blockOrItem)
				return e.getKey();
		return null;
	}
}
