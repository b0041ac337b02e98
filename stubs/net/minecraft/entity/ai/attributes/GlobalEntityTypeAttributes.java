// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> field_233833_b_ = new HashMap<>();

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		field_233833_b_.put(type, map);
	}

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> livingEntity) {
		return field_233833_b_.get(livingEntity);
	}
}
