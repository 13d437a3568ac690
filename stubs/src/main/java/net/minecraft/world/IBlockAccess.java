// Stand-in for Minecraft 1.7.10's IBlockAccess, not the real interface.
package net.minecraft.world;

public interface IBlockAccess {
	net.minecraft.block.Block func_147439_a(int x, int y, int z);
}
