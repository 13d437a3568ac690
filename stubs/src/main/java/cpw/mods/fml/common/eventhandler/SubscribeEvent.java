// Stand-in for FML's SubscribeEvent (Minecraft Forge 1.7.10), not the real annotation.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
