package net.mcreator.kalash.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Fires one survival shot per gun with Gun.bullet and follows the bullet for one tick. It checks
 * four outcomes: hitting a living target, landing in a block, being rebuilt on a client from its
 * spawn packet, and being drawn as a sprite. Each loop pass builds a fresh world, so runs for
 * different guns share no entities.
 */
public class BulletsTest {
	@Test
	public void aBulletHurtsTheLivingEntityItHitsAndOnlyTheSigClearsItsHurtResistance() throws Exception {
		for (Gun gun : Gun.all()) {
			World world = new World(false);
			LivingEntity target = new LivingEntity(null, world);
			// Three blocks ahead of the shooter at (0.5, 64, 0.5), on the +z line it faces, so one
			// tick of travel reaches it.
			target.func_70107_b(0.5, 64, 3.5);
			world.func_217376_c(target);
			AbstractArrowEntity bullet = gun.bullet(world);
			bullet.func_70071_h_();
			String name = gun.name();
			// Health starts at 20 and drops by ceil(speed * damage). ARsevenItem's 8 * 0.6 = 4.8
			// rounds to 5 and leaves 15; SigMXCItem's 10 * 0.8 = 8 leaves 12.
			assertEquals(name, 20 - Math.ceil(gun.speed * gun.damage), target.func_110143_aJ(), 0);
			assertEquals(name, 0, target.func_85035_bI());
			assertTrue(name, bullet.field_70128_L);
			// Only the SigMXCItem bullet leaves field_70172_ad at 0; every other gun's hit leaves
			// 20.
			assertEquals(name, gun.item == SigMXCItem.block ? 0 : 20, target.field_70172_ad);
		}
	}

	@Test
	public void aBulletThatLandsIsRemovedInTheSameTickAndWouldPickUpAsItsAmmo() throws Exception {
		for (Gun gun : Gun.all()) {
			World world = new World(false);
			// Stone at (0, 65, 3) blocks the bullet's path at height 65.52 between z 3 and 4. Even
			// the slowest speed, 6, carries the bullet past z 3 in one tick.
			world.func_175656_a(new BlockPos(0, 65, 3), Blocks.field_150348_b.func_176223_P());
			AbstractArrowEntity bullet = gun.bullet(world);
			bullet.func_70071_h_();
			assertTrue(gun.name(), bullet.field_70128_L);
			// getDeclaredMethod finds only methods declared on the bullet's own class, so each
			// bullet class must define func_184550_j itself.
			Method pickup = bullet.getClass().getDeclaredMethod("func_184550_j");
			pickup.setAccessible(true);
			assertSame(gun.name(), gun.ammo, ((ItemStack) pickup.invoke(bullet)).func_77973_b());
		}
	}

	@Test
	public void aClientBuildsTheBulletFromItsSpawnPacket() throws Exception {
		for (Gun gun : Gun.all()) {
			AbstractArrowEntity bullet = gun.bullet(new World(false));
			World client = new World(true);
			// The packet from the server-side bullet is handled against a client world, which must
			// then hold the rebuilt entity at index 0.
			FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) bullet.func_213297_N(), client);
			Entity spawned = client.entities.get(0);
			assertSame(gun.name(), bullet.getClass(), spawned.getClass());
			assertSame(gun.name(), bullet.func_200600_R(), spawned.func_200600_R());
			assertEquals(gun.name(), bullet.field_70163_u, spawned.field_70163_u, 0);
		}
	}

	@Test
	public void eachBulletIsDrawnAsASprite() throws Exception {
		List<Gun> guns = Gun.all();
		Map<Class<? extends Entity>, EntityRenderer<?>> renderers = new HashMap<>();
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager(), renderers);
		for (Gun gun : guns) {
			AbstractArrowEntity bullet = gun.bullet(new World(false));
			EntityRenderer<?> renderer = renderers.get(bullet.getClass());
			assertTrue(gun.name(), renderer instanceof SpriteRenderer);
			// The sprite renderer must use the game's own item renderer from func_175599_af.
			assertSame(gun.name(), Minecraft.func_71410_x().func_175599_af(), ((SpriteRenderer<?>) renderer).itemRenderer);
			// Roughrider bullets show Items.field_196153_dF; all other guns show BulletItem.
			assertSame(gun.name(), gun.drawnAs, ((IRendersAsItem) bullet).func_184543_l().func_77973_b());
		}
	}
}
