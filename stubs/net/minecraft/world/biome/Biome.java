// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A biome keeps the values it was built with; the stand-in generates no terrain. */
public final class Biome extends ForgeRegistryEntry<Biome> {
	private final Biome.RainType precipitation;
	private final Biome.Category category;
	private final float depth;
	private final float scale;
	private final float temperature;
	private final float downfall;
	private final BiomeAmbience field_235052_p_;
	private final BiomeGenerationSettings field_242423_j;
	private final MobSpawnInfo field_242424_k;

	private Biome(Biome.Builder builder) {
		this.precipitation = builder.precipitation;
		this.category = builder.category;
		this.depth = builder.depth;
		this.scale = builder.scale;
		this.temperature = builder.temperature;
		this.downfall = builder.downfall;
		this.field_235052_p_ = builder.effects;
		this.field_242423_j = builder.generationSettings;
		this.field_242424_k = builder.mobSpawnSettings;
	}

	public BiomeGenerationSettings func_242440_e() {
		return field_242423_j;
	}

	public enum RainType {
		NONE, RAIN, SNOW;
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER;
	}

	public static class Builder {
		private Biome.RainType precipitation;
		private Biome.Category category;
		private Float depth;
		private Float scale;
		private Float temperature;
		private Float downfall;
		private BiomeAmbience effects;
		private MobSpawnInfo mobSpawnSettings;
		private BiomeGenerationSettings generationSettings;

		public Biome.Builder func_205415_a(Biome.RainType precipitationIn) {
			this.precipitation = precipitationIn;
			return this;
		}

		public Biome.Builder func_205419_a(Biome.Category biomeCategory) {
			this.category = biomeCategory;
			return this;
		}

		public Biome.Builder func_205421_a(float depthIn) {
			this.depth = depthIn;
			return this;
		}

		public Biome.Builder func_205420_b(float scaleIn) {
			this.scale = scaleIn;
			return this;
		}

		public Biome.Builder func_205414_c(float temperatureIn) {
			this.temperature = temperatureIn;
			return this;
		}

		public Biome.Builder func_205417_d(float downfallIn) {
			this.downfall = downfallIn;
			return this;
		}

		public Biome.Builder func_235097_a_(BiomeAmbience effects) {
			this.effects = effects;
			return this;
		}

		public Biome.Builder func_242458_a(MobSpawnInfo mobSpawnSettings) {
			this.mobSpawnSettings = mobSpawnSettings;
			return this;
		}

		public Biome.Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		public Biome func_242455_a() {
			// The message ends with the builder's default Object text, since this builder has no
			// toString; the game's builder lists its fields there.
			if (precipitation == null || category == null || depth == null || scale == null || temperature == null || downfall == null || effects == null
					|| mobSpawnSettings == null || generationSettings == null)
				throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
			return new Biome(this);
		}
	}
}
