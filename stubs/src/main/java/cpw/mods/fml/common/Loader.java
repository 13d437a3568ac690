// Stand-in for FML's Loader (Minecraft Forge 1.7.10), not the real class: finds the @Mod classes in
// the class path's folders and loads them as FML does (instance, sided proxy, life-cycle events).
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.StatCollector;

public class Loader {
	/** The mod whose event handler runs now; registrations go under its id. */
	public static String activeModId = "minecraft";
	private static final Map<String, Object> mods = new LinkedHashMap<String, Object>();

	public static boolean isModLoaded(String modId) {
		return mods.containsKey(modId);
	}

	/** The @Mod classes under the class path's folders, the stand-in packages left out. */
	public static List<Class<?>> findMods() throws Exception {
		List<Class<?>> found = new ArrayList<Class<?>>();
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		Enumeration<URL> roots = cl.getResources("");
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			// Only folder roots are scanned; FML also finds mods in jars.
			if ("file".equals(root.getProtocol()))
				scan(new File(root.toURI()), "", cl, found);
		}
		return found;
	}

	private static void scan(File dir, String pkg, ClassLoader cl, List<Class<?>> found) throws Exception {
		File[] files = dir.listFiles();
		if (files == null || pkg.matches("(net\\.minecraft|cpw|ic2|org\\.lwjgl).*"))
			return;
		for (File f : files) {
			if (f.isDirectory()) {
				scan(f, pkg + f.getName() + ".", cl, found);
			} else if (f.getName().endsWith(".class")) {
				Class<?> c = Class.forName(pkg + f.getName().replace(".class", ""), false, cl);
				if (c.isAnnotationPresent(Mod.class))
					found.add(c);
			}
		}
	}

	/** Makes each mod's instance and sided proxy, loads its language file, then runs pre-init, init and post-init. */
	public static void loadMods(List<Class<?>> modClasses, Side side) throws Exception {
		for (Class<?> c : modClasses) {
			String modId = c.getAnnotation(Mod.class).modid();
			Object mod = c.newInstance();
			mods.put(modId, mod);
			StatCollector.load("/assets/" + modId.toLowerCase() + "/lang/en_US.lang");
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()))
					continue;
				if (f.isAnnotationPresent(Mod.Instance.class))
					f.set(null, mod);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null)
					f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		// FML also sends construction and load-complete events; none are sent here.
		fire(new cpw.mods.fml.common.event.FMLPreInitializationEvent());
		fire(new cpw.mods.fml.common.event.FMLInitializationEvent());
		fire(new cpw.mods.fml.common.event.FMLPostInitializationEvent());
	}

	/** Calls every mod's @Mod.EventHandler method that takes this event. */
	public static void fire(Object event) {
		for (Map.Entry<String, Object> mod : mods.entrySet()) {
			for (Method m : mod.getValue().getClass().getMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
						&& m.getParameterTypes()[0] == event.getClass()) {
					activeModId = mod.getKey();
					try {
						m.invoke(mod.getValue(), event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					} finally {
						activeModId = "minecraft";
					}
				}
			}
		}
	}
}
