// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** Scheduled ticks by position and target, run in order once their game time has come. */
public class ServerTickList<T> implements ITickList<T> {
	private final ServerWorld world;
	private final BiConsumer<BlockPos, T> tickFunction;
	private final Map<List<Object>, Long> pending = new LinkedHashMap<>();

	public ServerTickList(ServerWorld world, BiConsumer<BlockPos, T> tickFunction) {
		this.world = world;
		this.tickFunction = tickFunction;
	}

	/** A target already pending at that position is not scheduled twice. */
	@Override
	public void func_205360_a(BlockPos pos, T itemIn, int scheduledTime) {
		pending.putIfAbsent(key(pos, itemIn), world.func_82737_E() + scheduledTime);
	}

	@SuppressWarnings("unchecked")
	public void func_205365_a() {
		List<List<Object>> due = new ArrayList<>();
		pending.forEach((key, time) -> {
			if (time <= world.func_82737_E())
				due.add(key);
		});
		due.sort((a, b) -> Long.compare(pending.get(a), pending.get(b)));
		due.forEach(pending::remove);
		for (List<Object> key : due)
			tickFunction.accept((BlockPos) key.get(0), (T) key.get(1));
	}

	private static List<Object> key(BlockPos pos, Object target) {
		List<Object> key = new ArrayList<>(2);
		key.add(pos);
		key.add(target);
		return key;
	}
}
