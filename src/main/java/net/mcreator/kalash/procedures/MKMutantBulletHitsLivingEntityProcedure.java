/*
 * Sets the hit entity's field_70172_ad to 0, the value BulletsTest expects after a SigMXCItem
 * bullet hit.
 */
package net.mcreator.kalash.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MKMutantBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		entity.field_70172_ad = 0;
	}
}
