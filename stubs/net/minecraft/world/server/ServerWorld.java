// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * A tick here only adds one to the game time, which starts at zero, and runs the due block ticks,
 * whereas Minecraft's world also ticks entities, chunks and weather.
 */
public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer field_73061_a;
	private final ServerTickList<Block> field_94579_S;
	private final TemplateManager templateManager = new TemplateManager();
	private long gameTime;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.field_73061_a = server;
		// A due tick runs only if its block still stands at that position.
		this.field_94579_S = new ServerTickList<>(this, (pos, block) -> {
			BlockState state = this.func_180495_p(pos);
			if (state.func_177230_c() == block)
				block.func_225534_a_(state, this, pos, this.field_73012_v);
		});
	}

	@Override
	public MinecraftServer func_73046_m() {
		return field_73061_a;
	}

	@Override
	public ServerTickList<Block> func_205220_G_() {
		return field_94579_S;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	public long func_82737_E() {
		return gameTime;
	}

	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		++gameTime;
		field_94579_S.func_205365_a();
	}

	public Iterable<Entity> func_241136_z_() {
		return new ArrayList<>(entities);
	}

	public void removeEntity(Entity entityIn) {
		entities.remove(entityIn);
	}
}
