// Stand-in for Minecraft 1.7.10's EntityPlayerMP, not the real class: the player as the server
// sees it; the stand-in game shares one player between both sides.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(String name) {
		super(name);
	}
}
