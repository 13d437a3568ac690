// Stand-in for FML's Event (Minecraft Forge 1.7.10), not the real class: the base of bus events.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
