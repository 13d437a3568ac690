// Stand-in for Minecraft 1.7.10's NBTTagCompound, not the real class: named values (ints,
// strings, booleans, int arrays and tags); a missing or other-typed key reads as Minecraft's
// default.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	/**
	 * Holds raw Java values, not NBT tag objects as Minecraft does.
	 */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	private <T> T get(String key, Class<T> type, T missing) {
		Object v = values.get(key);
		return type.isInstance(v) ? type.cast(v) : missing;
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return get(key, Integer.class, 0);
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return get(key, String.class, "");
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return get(key, Boolean.class, false);
	}

	public void func_74783_a(String key, int[] value) {
		values.put(key, value);
	}

	public int[] func_74759_k(String key) {
		return get(key, int[].class, new int[0]);
	}

	public void func_74782_a(String key, NBTBase tag) {
		values.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key) {
		return get(key, NBTTagCompound.class, new NBTTagCompound());
	}

	/**
	 * The type argument is ignored; Minecraft gives an empty list unless the key holds a list of
	 * that element type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		return get(key, NBTTagList.class, new NBTTagList());
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			copy.values.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v instanceof int[] ? ((int[]) v).clone() : v);
		}
		return copy;
	}
}
