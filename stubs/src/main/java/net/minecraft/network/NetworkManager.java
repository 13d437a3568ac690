// Stand-in for Minecraft 1.7.10's NetworkManager, not the real class: the stand-in game has one
// process, so there is no connection to hold.
package net.minecraft.network;

public class NetworkManager {
}
