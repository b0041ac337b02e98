// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> field_185147_a = new HashMap<>();
	private int field_185148_b;

	public boolean func_185141_a(Item itemIn) {
		return this.func_185143_a(itemIn, 0.0F) > 0.0F;
	}

	/** The part of the item's cooldown still to run, from 1 when set to 0 when over. */
	public float func_185143_a(Item itemIn, float partialTicks) {
		int[] cooldown = field_185147_a.get(itemIn);
		if (cooldown == null)
			return 0.0F;
		float total = cooldown[1] - cooldown[0];
		float left = cooldown[1] - (field_185148_b + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public void func_185144_a() {
		++field_185148_b;
		field_185147_a.values().removeIf(cooldown -> cooldown[1] <= field_185148_b);
	}

	public void func_185145_a(Item itemIn, int ticksIn) {
		field_185147_a.put(itemIn, new int[]{field_185148_b, field_185148_b + ticksIn});
	}
}
