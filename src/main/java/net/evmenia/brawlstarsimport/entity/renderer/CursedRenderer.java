/*
 * Tells the client how to draw CursedEntity.entity. When the model registry event fires, the
 * handler gives RenderingRegistry a factory. The factory builds a humanoid renderer with a fixed
 * texture and an armor layer. Because registerModels is an instance method, an instance of
 * ModelRegisterHandler has to be registered on the event bus for the method to run.
 */
package net.evmenia.brawlstarsimport.entity.renderer;

import net.evmenia.brawlstarsimport.entity.CursedEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CursedRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is stored as a factory and is called later with a render manager, so
			// CursedEntity.entity only needs to be set when this event fires.
			RenderingRegistry.registerEntityRenderingHandler(CursedEntity.entity, renderManager -> {
				// The anonymous subclass overrides only the texture lookup, and 0.5f is the shadow
				// size.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets the same texture, and a new ResourceLocation is built
						// on each call.
						return new ResourceLocation("brawl_stars_import:textures/cursed.png");
					}
				};
				// The armor models are inflated by 0.5 and 1 so that worn armor is drawn just
				// outside the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
