/*
 * Makes the client draw the entity type ShellysGunItem.arrow as a flat item sprite. The handler
 * has to be registered as an instance on the event bus, and it then adds the factory when the
 * model registry event fires.
 */
package net.evmenia.brawlstarsimport.entity.renderer;

import net.evmenia.brawlstarsimport.item.ShellysGunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ShellysGunRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ShellysGunItem.arrow, renderManager -> {
				// SpriteRenderer draws the entity as a camera-facing item image, and its second
				// argument comes from the running Minecraft client.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
