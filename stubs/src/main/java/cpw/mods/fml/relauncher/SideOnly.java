// Stand-in for FML's SideOnly (Minecraft Forge 1.7.10), not the real annotation: a marker only.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
