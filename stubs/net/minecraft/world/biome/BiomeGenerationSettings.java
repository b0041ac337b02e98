// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.biome;

import java.util.function.Supplier;

import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;

public class BiomeGenerationSettings {
	/**
	 * Only the surface builder is kept; the game's settings also hold carvers, features and
	 * structures.
	 */
	private final Supplier<ConfiguredSurfaceBuilder<?>> field_242482_d;

	private BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder) {
		this.field_242482_d = surfaceBuilder;
	}

	public ISurfaceBuilderConfig func_242502_e() {
		return field_242482_d.get().func_242930_a();
	}

	public static class Builder {
		private Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;

		public BiomeGenerationSettings.Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilderIn) {
			this.surfaceBuilder = () -> surfaceBuilderIn;
			return this;
		}

		public BiomeGenerationSettings func_242508_a() {
			if (surfaceBuilder == null)
				throw new IllegalStateException("Missing surface builder");
			return new BiomeGenerationSettings(surfaceBuilder);
		}
	}
}
