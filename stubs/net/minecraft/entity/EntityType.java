// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	private final EntityType.IFactory<T> field_200732_aK;

	public EntityType(EntityType.IFactory<T> factory) {
		this.field_200732_aK = factory;
	}

	public T func_200721_a(World worldIn) {
		return this.field_200732_aK.create(this, worldIn);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
