package hu.tornetia.NVLNanoBlocks.Common;

import net.minecraft.item.Item;

/**
 * Base item of the mod with a name, a texture under the mod's lower-cased id and a description
 * for the recipe book.
 */
public class NVLItem extends Item {
	/**
	 * The constructor sets this; logLine and setTexture need it to be non-null.
	 */
	protected NVLCommonFunctions logger = null;
	/**
	 * Empty rather than null when never set.
	 */
	protected String description = "";

	public NVLItem(NVLCommonFunctions Common) {
		logger = Common;
	}

	protected void logLine(String msg) {
		logger.logLine(getClass().getSimpleName(), msg);
	}

	protected void setItemName(String name) {
		func_77655_b(name);
	}

	protected void setTexture(String name) {
		// With mod id NVLNanoBlocks and name "x" this gives "nvlnanoblocks:x".
		func_111206_d(logger.getModID().toLowerCase() + ":" + name);
	}

	protected void setDescription(String newDescription) {
		description = newDescription;
	}

	public String getDescription() {
		return description;
	}
}
