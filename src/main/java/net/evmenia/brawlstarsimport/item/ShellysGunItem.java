/*
 * Registers Shelly's gun item and its projectile entity type, and offers a shoot helper. A
 * right-click runs ShellysGunRangedItemUsedProcedure on the server, passing the player and world.
 * The projectile is drawn as the gun's own item through IRendersAsItem. shoot spawns one
 * projectile with a given speed, damage and knockback. The client-only renderer is registered on
 * the mod bus from the constructor.
 */
package net.evmenia.brawlstarsimport.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.entity.renderer.ShellysGunRenderer;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.evmenia.brawlstarsimport.procedures.ShellysGunRangedItemUsedProcedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class ShellysGunItem extends BrawlStarsImportModElements.ModElement {
	/**
	 * The gun item. The use procedure compares the held item with it and puts it on cooldown.
	 */
	@ObjectHolder("brawl_stars_import:shellys_gun")
	public static final Item item = null;
	/**
	 * The gun's projectile type, drawn by ShellysGunRenderer as a flat sprite.
	 */
	public static EntityType<ArrowCustomEntity> arrow = null;
	public ShellysGunItem(BrawlStarsImportModElements instance) {
		super(instance, 89);
		// unsafeRunWhenOn runs the supplier only on the client, so a dedicated server never loads
		// the renderer class.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new ShellysGunRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The type is built and stored in arrow here rather than inside the supplier, so arrow is
		// set as soon as initElements has run. 0.5 by 0.5 is its hitbox width and height.
		arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletshellys_gun");
		arrow.setRegistryName("entitybulletshellys_gun");
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab));
			setRegistryName("shellys_gun");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The shots and the use count are the procedure's; it runs on the server only.
			if (!world.func_201670_d()) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("world", world);
				ShellysGunRangedItemUsedProcedure.executeProcedure(dependencies);
			}
			// Both sides return SUCCESS and hand back the held stack unchanged. The stack is never
			// shrunk here.
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the entity type's factory, ArrowCustomEntity::new, which has no shooter to pass.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Used by shoot, which passes the shooter so the projectile records it as owner.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/** The projectile shows the gun's own item, so it needs no art of its own. */
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(item);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}

	/**
	 * Fires one projectile from the shooter's eyes along its current yaw and pitch; power sets the
	 * speed.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Pitch and yaw come from the shooter, the roll offset and spread are 0, and speed is
		// power * 2. For example, power 1.5 gives speed 3.
		entityarrow.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, power * 2, 0);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
