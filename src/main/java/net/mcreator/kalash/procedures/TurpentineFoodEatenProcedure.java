package net.mcreator.kalash.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

/**
 * Deals Float.MAX_VALUE damage of source field_76377_j to a living drinker, which exceeds any
 * health. PartsTest expects health 0 once the drink finishes.
 */
public class TurpentineFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70097_a(DamageSource.field_76377_j, Float.MAX_VALUE);
	}
}
