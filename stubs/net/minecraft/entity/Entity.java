// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	/** Yaw and pitch, in degrees. */
	public float field_70177_z;
	public float field_70125_A;
	/** Removed from the world. */
	public boolean field_70128_L;
	/** Hurt-resistance time. */
	public int field_70172_ad;
	public boolean silent;
	private final EntityType<?> type;
	private Vec3d motion = Vec3d.field_186680_a;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/**
	 * Sets only the coordinates; Minecraft's version also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public Vec3d func_70040_Z() {
		float yaw = -field_70177_z * 0.017453292F - (float) Math.PI;
		float pitch = -field_70125_A * 0.017453292F;
		float horizontal = (float) -Math.cos(pitch);
		return new Vec3d(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Does nothing here; Minecraft's tick runs the base entity update.
	 */
	public void func_70071_h_() {
	}

	public abstract IPacket<?> func_213297_N();
}
