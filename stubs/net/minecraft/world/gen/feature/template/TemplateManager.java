// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

/** The stand-in reads no structure files: no template is found. */
public class TemplateManager {
	public Template func_200220_a(ResourceLocation templateLocation) {
		return null;
	}
}
