/*
 * Defines an item that, when used on a block face, spawns the BrawlDimensionDimension portal in
 * the space next to that face. It then damages the stack by one point.
 */
package net.evmenia.brawlstarsimport.item;

import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.evmenia.brawlstarsimport.world.dimension.BrawlDimensionDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class BrawlDimensionItem extends Item {
	/**
	 * Forge fills this field after registration, so it stays null until then.
	 */
	@ObjectHolder("brawl_stars_import:brawl_dimension")
	public static final Item item = null;

	public BrawlDimensionItem() {
		// BrawlStarsImportItemGroup.tab is read here, so the tab should be created before this
		// item is constructed.
		super(new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the clicked block offset one step toward the clicked face. Clicking the
		// top of a block at y=64 gives y=65.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player may not edit that position, the method returns FAIL before the world is
		// touched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			boolean placed = false;
			// Only place the portal when the target block is air
			if (world.func_175623_d(pos)) {
				BrawlDimensionDimension.portal.portalSpawn(world, pos);
				// One point of damage goes to the stack, and the callback is given the hand taken
				// from the use context.
				itemstack.func_222118_a(1, entity, (livingEntity) -> {
					livingEntity.func_213334_d(context.func_221531_n());
				});
				placed = true;
			}

			// If the target block is not air, nothing is spawned and the result is FAIL.
			return placed ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}
