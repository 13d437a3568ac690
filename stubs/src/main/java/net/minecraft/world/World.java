// Stand-in for Minecraft 1.7.10's World, not the real class: blocks, metadata and tile entities by
// position, and the time. What the server world changes reaches its client world (mirror) at once,
// as Minecraft's block updates do; the client world's own changes stay there.
package net.minecraft.world;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public World mirror;
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
	private long time;

	public World(boolean remote) {
		field_72995_K = remote;
	}

	private static long key(int x, int y, int z) {
		return ((long) x << 38) ^ ((long) (y & 0xFFF) << 26) ^ (z & 0x3FFFFFF);
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer m = metas.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	/** Puts a tile entity at its position in this world. */
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		te.field_145850_b = this;
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		tiles.put(key(x, y, z), te);
	}

	/** Sets a block: the old block's breakBlock runs on the server, its tile entity goes, the new one's comes. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// Any y is stored here, and the same block and meta again still replace the tile entity
		// and return true; Minecraft refuses y outside 0 to 255, and for the same block and meta
		// changes nothing and returns false.
		long k = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metas.remove(k);
		} else {
			blocks.put(k, block);
			metas.put(k, meta);
		}
		if (old != block && !field_72995_K)
			old.func_149749_a(this, x, y, z, old, oldMeta);
		TileEntity te = tiles.remove(k);
		if (te != null)
			te.func_145843_s();
		if (block.hasTileEntity(meta)) {
			te = block.createTileEntity(this, meta);
			if (te != null)
				func_147455_a(x, y, z, te);
		}
		if (mirror != null)
			FMLCommonHandler.instance().runAs(Side.CLIENT, () -> mirror.func_147465_d(x, y, z, block, meta, flags));
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (!blocks.containsKey(key(x, y, z)))
			return false;
		metas.put(key(x, y, z), meta);
		if (mirror != null && (flags & 2) != 0)
			mirror.func_72921_c(x, y, z, meta, flags);
		return true;
	}

	/** An item entity is shown as a printed drop. */
	public boolean func_72838_d(Entity entity) {
		if (entity instanceof EntityItem) {
			ItemStack s = ((EntityItem) entity).func_92059_d();
			System.out.println("drop: " + EnumChatFormatting.func_110646_a(s.func_82833_r()) + " x" + s.field_77994_a + " at "
					+ (int) Math.floor(entity.field_70165_t) + " " + (int) Math.floor(entity.field_70163_u) + " " + (int) Math.floor(entity.field_70161_v));
		}
		return true;
	}

	public long func_82737_E() {
		return time;
	}

	public List<TileEntity> loadedTileEntities() {
		return new ArrayList<TileEntity>(tiles.values());
	}

	/** One world tick: every tile entity still valid updates, then the time goes on. */
	public void tick() {
		for (TileEntity te : loadedTileEntities())
			if (!te.func_145837_r())
				te.func_145845_h();
		time++;
	}
}
