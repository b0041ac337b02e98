// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;

/** The stand-in's worlds hold no tile entities; this type is only named by the mod. */
public abstract class TileEntity {
	public abstract CompoundNBT func_189515_b(CompoundNBT compound);

	public abstract void func_145843_s();

	public abstract void func_230337_a_(BlockState state, CompoundNBT nbt);
}
