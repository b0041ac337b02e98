// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** The stand-in keeps numbers by key; it does not read or write NBT data. */
public class CompoundNBT {
	private final Map<String, Number> tagMap = new HashMap<>();

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public double func_74769_h(String key) {
		Number value = tagMap.get(key);
		return value == null ? 0.0D : value.doubleValue();
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public int func_74762_e(String key) {
		Number value = tagMap.get(key);
		return value == null ? 0 : value.intValue();
	}
}
