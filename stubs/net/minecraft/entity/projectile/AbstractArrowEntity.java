// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** Stuck in a block. */
	protected boolean field_70254_i;
	public double damage = 2.0D;
	public int knockbackStrength;
	public boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** Sets the motion to the unit direction times the velocity; the stand-in spreads no shot. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Yaw and pitch are left unchanged here, while Minecraft turns them to face the motion.
		func_213317_d(new Vec3d(x, y, z).func_72432_b().func_186678_a(velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Moves by the motion in steps of at most half a block. A step within one block of a living
	 * entity's middle hits it for ceil(speed * damage); a step into a block that is not air lands
	 * the arrow.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Motion never changes between ticks here, because Minecraft's drag and gravity are not
		// applied.
		Vec3d motion = func_213322_ci();
		int steps = (int) Math.ceil(motion.func_72433_c() / 0.5);
		for (int i = 0; i < steps && !field_70254_i && !field_70128_L; i++) {
			func_70107_b(field_70165_t + motion.field_72450_a / steps, field_70163_u + motion.field_72448_b / steps, field_70161_v + motion.field_72449_c / steps);
			for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
				if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && !field_70128_L) {
					double dx = entity.field_70165_t - field_70165_t;
					double dy = entity.field_70163_u + ((LivingEntity) entity).func_70047_e() / 2 - field_70163_u;
					double dz = entity.field_70161_v - field_70161_v;
					if (dx * dx + dy * dy + dz * dz <= 1)
						hit((LivingEntity) entity, motion);
				}
			}
			if (!field_70128_L && field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() != Blocks.field_150350_a)
				field_70254_i = true;
		}
	}

	private void hit(LivingEntity target, Vec3d motion) {
		// The critical and knockback fields are unused here, unlike Minecraft, where they add
		// damage and push the target. The generic source is used, where Minecraft uses arrow
		// damage from the shooter.
		if (target.func_70097_a(DamageSource.field_76377_j, (float) Math.ceil((float) motion.func_72433_c() * damage))) {
			target.func_85034_r(target.func_85035_bI() + 1);
			func_184548_a(target);
		}
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
