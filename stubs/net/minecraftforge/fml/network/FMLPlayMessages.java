// Host stand-in of Forge 28 for building and running the mod; not Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	/** The spawn message; in the stand-in it is itself the packet that carries it to the client. */
	public static class SpawnEntity implements IPacket<Object> {
		/**
		 * Keeps only type and position; Forge also sends id, UUID, rotation, velocity and spawn
		 * data.
		 */
		private final EntityType<?> type;
		private final double posX;
		private final double posY;
		private final double posZ;

		public SpawnEntity(Entity entity) {
			this.type = entity.func_200600_R();
			this.posX = entity.field_70165_t;
			this.posY = entity.field_70163_u;
			this.posZ = entity.field_70161_v;
		}

		/** On the client: builds the entity through its type's custom client factory. */
		public static void handle(SpawnEntity msg, World world) {
			Entity entity = msg.type.customClientSpawn(msg, world);
			entity.func_70107_b(msg.posX, msg.posY, msg.posZ);
			world.func_217376_c(entity);
		}
	}
}
