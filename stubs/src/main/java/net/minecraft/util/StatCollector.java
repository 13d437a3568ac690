// Stand-in for Minecraft 1.7.10's StatCollector, not the real class: English names by key, from the
// vanilla stand-ins and each mod's lang/en_US.lang.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	private static final Map<String, String> names = new HashMap<String, String>();

	public static String func_74838_a(String key) {
		String name = names.get(key);
		return name == null ? key : name;
	}

	public static void put(String key, String name) {
		names.put(key, name);
	}

	/** Reads key=value lines of a class-path language file, if there is one. */
	public static void load(String path) throws IOException {
		InputStream in = StatCollector.class.getResourceAsStream(path);
		if (in == null)
			return;
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line = r.readLine(); line != null; line = r.readLine()) {
			int eq = line.indexOf('=');
			if (eq > 0)
				names.put(line.substring(0, eq), line.substring(eq + 1));
		}
		r.close();
	}
}
