/*
 * Fires a burst of four ShellysGunItem.shoot calls for an entity and counts uses on its held
 * stack. Entity and world come from a dependency map. Two one-shot listeners on the Forge event
 * bus each fire two shots on a later server tick, shift entity.field_70177_z between shots, then
 * unregister. The counter is updated at once in this call, before any shot. Every third counted
 * use resets it and, for players, passes the item and 50 to func_184811_cZ().func_185145_a.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;
import java.util.Random;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.item.ShellysGunItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ShellysGunRangedItemUsedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged before returning, while a key present with a null value returns
		// silently; either way nothing is shot and the counter is untouched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency entity for procedure ShellysGunRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure ShellysGunRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous helper captures entity from the enclosing local, so it acts on that same
		// entity when it fires later.
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			// Registering here means the helper listens only once start is called.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Counting only END phases gives one increment per server tick, since each tick
				// posts the event for both START and END.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// Example: with waitTicks 1, ticks goes from 0 to 1 at the first END, and 1 >=
					// 1, so run fires on that tick.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// The -5 value is copied into func_181013_g, field_70126_B and, for a
				// LivingEntity, its three fields, so all agree before the shot.
				entity.field_70177_z = entity.field_70177_z - 5;
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				if (entity instanceof LivingEntity) {
					// The shot is skipped when entity.field_70170_p.func_201670_d() is true; a
					// non-living entity is turned but never shoots.
					if (!entity.field_70170_p.func_201670_d()) {
						ShellysGunItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.5F, 4, 0);
					}
				}
				// Adding 10 to the -5 position puts the second shot at +5 and leaves a net +5,
				// which the second helper starts from.
				entity.field_70177_z = entity.field_70177_z + 10;
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				if (entity instanceof LivingEntity) {
					if (!entity.field_70170_p.func_201670_d()) {
						ShellysGunItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.5F, 4, 0);
					}
				}
				// Unregistering inside run makes each helper fire once; without it run would
				// repeat on every later tick.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 1);
		// Relative to the facing before both helpers, and with the first helper done first, the
		// four shots land at -5, +5, -10 and +10.
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// Here the offsets are -15 then +20, so the shots are at -15 and +5 and the net
				// change is +5. The -10 at the end takes back the +10 of both helpers, which run in
				// order on the same tick, so the shooter faces where it did before the burst.
				entity.field_70177_z = entity.field_70177_z - 15;
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				if (entity instanceof LivingEntity) {
					if (!entity.field_70170_p.func_201670_d()) {
						ShellysGunItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.5F, 4, 0);
					}
				}
				entity.field_70177_z = entity.field_70177_z + 20;
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				if (entity instanceof LivingEntity) {
					if (!entity.field_70170_p.func_201670_d()) {
						ShellysGunItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.5F, 4, 0);
					}
				}
				entity.field_70177_z = entity.field_70177_z - 10;
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 1);
		// Each expression fetches the stack again; a non-living entity yields
		// ItemStack.field_190927_a for the comparison, and "AmountShot" is stored as a double.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ShellysGunItem.item) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("AmountShot",
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AmountShot") + 1);
			// Example: counts 1 and 2 pass, the third use reaches 3, so the count resets to 0 and
			// the cycle restarts.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AmountShot") >= 3) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("AmountShot", 0);
				// Only a PlayerEntity gets func_185145_a with the held item and 50; other living
				// entities just have the count reset.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 50);
				}
			}
		}
	}
}
