// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/** The armour layer: the models that worn leggings and armour are drawn with. */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private final A field_215337_a;
	private final A field_215338_b;

	public BipedArmorLayer(IEntityRenderer<T, M> entityRendererIn, A leggingsModel, A armorModel) {
		super(entityRendererIn);
		this.field_215337_a = leggingsModel;
		this.field_215338_b = armorModel;
	}
}
