package net.evmenia.brawlstarsimport.entity;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.entity.renderer.CursedRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BrawlStarsImportModElements.ModElement.Tag
public class CursedEntity extends BrawlStarsImportModElements.ModElement {
	/**
	 * The Cursed mob's type; it is registered as brawl_stars_import:cursed with the mod's entity
	 * types.
	 */
	public static EntityType<CustomEntity> entity = null;
	public CursedEntity(BrawlStarsImportModElements instance) {
		super(instance, 90);
		// The renderer is bound on the client only, during model registration on the mod bus.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new CursedRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f).func_206830_a("cursed");
		entity.setRegistryName("cursed");
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every living entity type needs its attributes before one of it is made.
		GlobalEntityTypeAttributes.put(entity, MonsterEntity.func_234295_eP_().func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
