/*
 * Defines a second ranged gun and its bullet entity as one mod element. On the first server tick
 * of a held use it finds ammo of the magnum item, fires one bullet through the look-vector shoot
 * method, spends gun durability and ammo, runs a procedure with the player and gun stack, and then
 * ends the use. The entity-to-entity shoot method serves shooters that are not players. The item,
 * the entity type and the bullet's packet constructor meet through the two static fields Forge
 * fills after registration.
 */
package net.mcreator.kalash.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.procedures.RugerModelSevenRangedItemUsedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@KalashModElements.ModElement.Tag
public class RugerModelSevenItem extends KalashModElements.ModElement {
	/**
	 * Null until Forge injects the registered item and entity type by these names, which must
	 * match the registry names given in initElements.
	 */
	@ObjectHolder("kalash:ruger_model_seven")
	public static final Item block = null;
	@ObjectHolder("kalash:entitybulletruger_model_seven")
	public static final EntityType arrow = null;

	public RugerModelSevenItem(KalashModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Built lazily at registration. The packet constructor doubles as the client factory, and
		// the bullet is tracked out to 64 blocks with per-tick velocity sync and a 0.5 by 0.5 box.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletruger_model_seven").setRegistryName("entitybulletruger_model_seven"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: bullets render as a flat sprite of the stack returned by the entity's
		// render-item method.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Combat tab with 2456 uses of durability.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(2456));
			setRegistryName("ruger_model_seven");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks the hand as in use; the shot itself comes from onUsingTick on the server.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Never reached in practice, because onUsingTick stops the use after one tick.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Client ticks and non-player users fall through without firing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == new ItemStack(FourtyfourmagnumItem.block, 1).func_77973_b());
					// An empty-stack reference from the hand search means no ammo in either hand,
					// so the main inventory is scanned and the first matching slot wins.
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(FourtyfourmagnumItem.block, 1).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Fires when the player is in creative or a stack was found; otherwise only
					// the use-ending call below runs.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						
					// Power 8 means launch speed 16 with no spread, 0.45 damage and zero
					// knockback; the item's random is passed on for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 8f, 0.45, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots cannot be picked up outside creative, so firing them does
						// not create ammo.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo item can take damage, each shot adds one damage. Only a
						// breaking item is removed from the stack, with the damage reset to 0, and
						// an empty stack is deleted from the inventory.
						if (new ItemStack(FourtyfourmagnumItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Plain ammo shrinks by one, and the stack is deleted once empty.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
						
					}
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					// Runs after the shot and the ammo cost, with the player and the gun stack
					// under these keys.
					RugerModelSevenRangedItemUsedProcedure.executeProcedure($_dependencies);
					}
				// Ends the use whether or not a shot was fired, limiting each press to one bullet.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Sprite drawn for the flying bullet, which is not the stack returned on pickup.
			return new ItemStack(BulletItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FourtyfourmagnumItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Undoes the stuck-arrow increment the base hit logic gives the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bullet is discarded the moment it sticks in a block.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Speed is power * 2 along the look vector with no spread; the bullet is silent, critical, and
	 * carries the given damage and knockback. With power 8 the pitch 1/(r*0.5+1) + 4 for r in
	 * [0,1) lands between about 4.67 and 5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		// Played with no excluded player, so the shooter hears it too; the sound is fetched from
		// the registry by name.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash:rugerm77shooting")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// Vertical aim is the target's eye height minus 1.1, relative to the bullet, raised by 0.2
		// times the horizontal distance: a 5-block gap adds 1.0. Speed 16, spread 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 16f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.45);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash:rugerm77shooting")),
				SoundCategory.PLAYERS, 1, 1.0F / (new Random().nextFloat() * 0.5F + 1.0F));
		return entityarrow;
	}
}
