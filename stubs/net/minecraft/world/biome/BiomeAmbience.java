// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.biome;

public class BiomeAmbience {
	private final int field_235205_b_;
	private final int field_235206_c_;
	private final int field_235207_d_;
	private final int field_242523_e;
	private final Integer field_242524_f;
	private final Integer field_242525_g;

	private BiomeAmbience(BiomeAmbience.Builder builder) {
		this.field_235205_b_ = builder.fogColor;
		this.field_235206_c_ = builder.waterColor;
		this.field_235207_d_ = builder.waterFogColor;
		this.field_242523_e = builder.skyColor;
		this.field_242524_f = builder.foliageColor;
		this.field_242525_g = builder.grassColor;
	}

	public static class Builder {
		private Integer fogColor;
		private Integer waterColor;
		private Integer waterFogColor;
		private Integer skyColor;
		private Integer foliageColor;
		private Integer grassColor;

		public BiomeAmbience.Builder func_235239_a_(int fogColorIn) {
			this.fogColor = fogColorIn;
			return this;
		}

		public BiomeAmbience.Builder func_235246_b_(int waterColorIn) {
			this.waterColor = waterColorIn;
			return this;
		}

		public BiomeAmbience.Builder func_235248_c_(int waterFogColorIn) {
			this.waterFogColor = waterFogColorIn;
			return this;
		}

		public BiomeAmbience.Builder func_242539_d(int skyColorIn) {
			this.skyColor = skyColorIn;
			return this;
		}

		public BiomeAmbience.Builder func_242540_e(int foliageColorIn) {
			this.foliageColor = foliageColorIn;
			return this;
		}

		public BiomeAmbience.Builder func_242541_f(int grassColorIn) {
			this.grassColor = grassColorIn;
			return this;
		}

		public BiomeAmbience func_235238_a_() {
			// As in the game, a missing fog, water, water fog or sky color throws
			// IllegalStateException, but the game's message names only the first missing color.
			if (fogColor == null || waterColor == null || waterFogColor == null || skyColor == null)
				throw new IllegalStateException("Missing fog, water, water fog or sky color\n" + this);
			return new BiomeAmbience(this);
		}
	}
}
