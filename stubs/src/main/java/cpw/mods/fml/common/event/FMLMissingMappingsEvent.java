// Stand-in for FML's FMLMissingMappingsEvent (Minecraft Forge 1.7.10), not the real class: the
// names a save holds that no mod registers, each to be remapped by the mods.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class FMLMissingMappingsEvent {
	private final List<MissingMapping> missing;

	public FMLMissingMappingsEvent(List<MissingMapping> missing) {
		this.missing = missing;
	}

	public List<MissingMapping> get() {
		return missing;
	}

	public static class MissingMapping {
		public final GameRegistry.Type type;
		public final String name;
		public Object target;

		public MissingMapping(GameRegistry.Type type, String name) {
			this.type = type;
			this.name = name;
		}

		/**
		 * Unchecked here; FML throws for an item mapping.
		 */
		public void remap(Block block) {
			target = block;
		}

		public void remap(Item item) {
			target = item;
		}
	}
}
