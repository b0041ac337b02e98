// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return this.field_235892_c_;
	}

	public boolean func_196958_f() {
		return this.field_235892_c_.field_149764_J == net.minecraft.block.material.Material.field_151579_a;
	}

	public BlockState func_185907_a(Rotation rotation) {
		return this.field_235892_c_.func_185499_a(this, rotation);
	}

	public BlockState func_185902_a(Mirror mirror) {
		return this.field_235892_c_.func_185471_a(this, mirror);
	}
}
