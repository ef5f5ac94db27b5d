/*
 * Fires every gun in each setting and checks the resulting world state. The settings are a
 * survival player with ammo in the off hand or the inventory, a player without ammo, creative
 * mode, a gun on its last durability point, and a mob shooting at a target; a last test checks the
 * Ultimax tooltip. assertShot holds the checks shared by every single shot: entity type, start
 * height, velocity, damage, flags and the one recorded sound.
 */
package net.mcreator.kalash.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class GunsTest {
	/**
	 * pitchBase is speed / 4 for player shots and 0 for mob shots.
	 */
	private static void assertShot(Gun gun, World world, AbstractArrowEntity bullet, Vec3d direction, LivingEntity shooter, float pitchBase) {
		String name = gun.name();
		// The bullet's type is the gun's name with entitybullet inserted after the namespace, e.g.
		// kalash:arseven gives kalash:entitybulletarseven. The next line stops a null lookup from
		// matching a null type.
		assertSame(name, ForgeRegistries.ENTITIES.getValue(new ResourceLocation(name.replace(":", ":entitybullet"))), bullet.func_200600_R());
		assertNotNull(name, bullet.func_200600_R());
		// Shots start 0.1 below eye height 1.62, so a shooter at y 64 fires from 65.52.
		assertEquals(name, shooter.field_70163_u + 1.62 - 0.1, bullet.field_70163_u, 1e-6);
		Vec3d motion = bullet.func_213322_ci();
		assertEquals(name, direction.field_72450_a * gun.speed, motion.field_72450_a, 1e-5);
		assertEquals(name, direction.field_72448_b * gun.speed, motion.field_72448_b, 1e-5);
		assertEquals(name, direction.field_72449_c * gun.speed, motion.field_72449_c, 1e-5);
		assertEquals(name, gun.damage, bullet.damage, 0);
		assertEquals(name, 0, bullet.knockbackStrength);
		assertEquals(name, gun.critical, bullet.critical);
		assertTrue(name, bullet.silent);
		// Each shot records exactly one sound. Its entry holds x, y, an unchecked third slot, then
		// the event, category, volume and pitch in that order.
		assertEquals(name, 1, world.sounds.size());
		Object[] sound = world.sounds.get(0);
		assertEquals(name, shooter.field_70165_t, (double) sound[0], 0);
		assertEquals(name, shooter.field_70163_u, (double) sound[1], 0);
		assertNotNull(name, sound[3]);
		assertSame(name, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash", gun.sound)), sound[3]);
		assertSame(name, SoundCategory.PLAYERS, sound[4]);
		assertEquals(name, 1f, (float) sound[5], 0);
		float pitch = (float) sound[6];
		// Pitch must fall in (pitchBase + 2/3, pitchBase + 1]. For an ARsevenItem player shot with
		// speed 8 that is (2.667, 3]; for a mob it is (0.667, 1].
		assertTrue(name + " pitch " + pitch, pitch > pitchBase + 2f / 3 && pitch <= pitchBase + 1);
	}

	@Test
	public void aSurvivalPlayerFiresEachGunWithAmmoInTheOffHandOrTheInventory() throws Exception {
		for (Gun gun : Gun.all()) {
			for (boolean offHand : new boolean[]{true, false}) {
				World world = new World(false);
				ServerPlayerEntity player = gun.player(world, false);
				// Yaw 30 and pitch -10 give a look vector off every axis, so all three velocity
				// components are tested.
				player.field_70177_z = 30;
				player.field_70125_A = -10;
				ItemStack ammo = new ItemStack(gun.ammo, offHand ? 1 : 3);
				(offHand ? player.field_71071_by.field_184439_c : player.field_71071_by.field_70462_a).set(offHand ? 0 : 20, ammo);
				Gun.fire(player);
				String name = gun.name();
				assertEquals(name, 1, world.entities.size());
				AbstractArrowEntity bullet = (AbstractArrowEntity) world.entities.get(0);
				assertShot(gun, world, bullet, player.func_70040_Z(), player, gun.speed / 4);
				assertSame(name, AbstractArrowEntity.PickupStatus.ALLOWED, bullet.field_70251_a);
				// func_77952_i on the gun stack must go from 0 to 1 after a single shot.
				assertEquals(name, 1, player.field_71071_by.field_70462_a.get(0).func_77952_i());
				if (offHand)
					assertSame(name, ItemStack.field_190927_a, player.field_71071_by.field_184439_c.get(0));
				else
					assertEquals(name, 2, player.field_71071_by.field_70462_a.get(20).func_190916_E());
				assertFalse(name, player.func_184587_cr());
				// The firing tick counted one tick of the cooldown already.
				for (int tick = 2; tick < gun.cooldown; tick++)
					player.func_184811_cZ().func_185144_a();
				// For a cooldown of 5, the loop ticks 3 more times, 4 in all, so the gun is still
				// cooling. The next tick, the fifth, must clear it.
				assertTrue(name, player.func_184811_cZ().func_185141_a(gun.item));
				player.func_184811_cZ().func_185144_a();
				assertFalse(name, player.func_184811_cZ().func_185141_a(gun.item));
			}
		}
	}

	@Test
	public void withoutItsAmmoASurvivalPlayerFiresNothing() throws Exception {
		for (Gun gun : Gun.all()) {
			// Picks a real ammo item that is not this gun's: Mm556Item for the three guns that
			// take twenty-two ammo, TwentytwoammoItem for the rest.
			Item otherAmmo = gun.ammo == TwentytwoammoItem.block ? Mm556Item.block : TwentytwoammoItem.block;
			// Two cases: an empty off hand, and five rounds of the wrong ammo.
			for (ItemStack offHand : new ItemStack[]{ItemStack.field_190927_a, new ItemStack(otherAmmo, 5)}) {
				World world = new World(false);
				ServerPlayerEntity player = gun.player(world, false);
				player.field_71071_by.field_184439_c.set(0, offHand);
				Gun.fire(player);
				String name = gun.name();
				assertEquals(name, 0, world.entities.size());
				assertEquals(name, 0, world.sounds.size());
				// Nothing may change: the gun takes no damage, the off-hand count stays, and no
				// cooldown starts.
				assertEquals(name, 0, player.field_71071_by.field_70462_a.get(0).func_77952_i());
				assertEquals(name, offHand.func_190916_E(), player.field_71071_by.field_184439_c.get(0).func_190916_E());
				assertFalse(name, player.func_184811_cZ().func_185141_a(gun.item));
				assertFalse(name, player.func_184587_cr());
			}
		}
	}

	@Test
	public void aCreativePlayerFiresWithoutAmmoAndUsesNothingUp() throws Exception {
		for (Gun gun : Gun.all()) {
			World world = new World(false);
			ServerPlayerEntity player = gun.player(world, true);
			// The first shot has no ammo anywhere; the second has one round in slot 20, which must
			// stay untouched.
			Gun.fire(player);
			ItemStack ammo = new ItemStack(gun.ammo);
			player.field_71071_by.field_70462_a.set(20, ammo);
			Gun.fire(player);
			String name = gun.name();
			assertEquals(name, 1, ammo.func_190916_E());
			assertEquals(name, 2, world.entities.size());
			for (Object bullet : world.entities)
				assertSame(name, AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) bullet).field_70251_a);
			assertEquals(name, 0, player.field_71071_by.field_70462_a.get(0).func_77952_i());
		}
	}

	@Test
	public void aGunOnItsLastPointBreaksOnThatShot() throws Exception {
		for (Gun gun : Gun.all()) {
			World world = new World(false);
			ServerPlayerEntity player = gun.player(world, false);
			ItemStack held = player.field_71071_by.field_70462_a.get(0);
			assertEquals(gun.name(), gun.durability, held.func_77958_k());
			// Damage one below durability leaves a single point, so this shot must break the gun
			// and empty the held stack.
			held.func_196085_b(gun.durability - 1);
			player.field_71071_by.field_184439_c.set(0, new ItemStack(gun.ammo));
			Gun.fire(player);
			assertEquals(gun.name(), 1, world.entities.size());
			assertTrue(gun.name(), held.func_190926_b());
			// The break must be reported as exactly one entity state: the player, with the value
			// 47.
			assertEquals(gun.name(), 1, world.entityStates.size());
			assertSame(gun.name(), player, world.entityStates.get(0)[0]);
			assertEquals(gun.name(), (byte) 47, world.entityStates.get(0)[1]);
		}
	}

	@Test
	public void aMobFiresEachGunAtATarget() throws Exception {
		for (Gun gun : Gun.all()) {
			World world = new World(false);
			LivingEntity mob = new LivingEntity(null, world);
			mob.func_70107_b(0, 64, 0);
			LivingEntity target = new LivingEntity(null, world);
			target.func_70107_b(0, 64, 10);
			// mobShot both adds the bullet to the world and returns it, and it must be the only
			// entity there.
			AbstractArrowEntity bullet = gun.mobShot.apply(mob, target);
			assertSame(gun.name(), bullet, world.entities.get(0));
			// Aimed 1.1 below the target's eyes, from 0.1 below the mob's, raised by 0.2 * 10.
			assertShot(gun, world, bullet, new Vec3d(0, 1, 10).func_72432_b(), mob, 0);
		}
	}

	@Test
	public void theUltimaxTooltipNamesIt() throws Exception {
		// Called only to load the mod, which fills UltimaxItem.block.
		Gun.all();
		List<ITextComponent> tooltip = new ArrayList<>();
		UltimaxItem.block.func_77624_a(new ItemStack(UltimaxItem.block), new World(false), tooltip, null);
		assertEquals(1, tooltip.size());
		// The tooltip is a single line with this exact text.
		assertEquals("A machinegun, somehow lighter than the DLMG", tooltip.get(0).func_150261_e());
	}
}
