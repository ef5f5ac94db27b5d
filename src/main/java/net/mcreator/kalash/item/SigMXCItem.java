/*
 * Registers a ranged weapon item, sig_mxc, and the projectile entity type entitybulletsig_mxc that
 * it fires, and binds that projectile to a SpriteRenderer on the client. While a player keeps
 * using the item, each server-side using tick looks for a SevenmmammoItem stack. When ammo is
 * found, or field_75098_d is set, it fires through the first shoot overload, takes one round and
 * runs SigMXCRangedItemUsedProcedure. The projectile runs MKMutantBulletHitsLivingEntityProcedure
 * on each living entity it hits. The second shoot overload aims at a given target with fixed
 * settings.
 */
package net.mcreator.kalash.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.procedures.MKMutantBulletHitsLivingEntityProcedure;
import net.mcreator.kalash.procedures.SigMXCRangedItemUsedProcedure;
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
public class SigMXCItem extends KalashModElements.ModElement {
	/**
	 * Forge fills these fields when registry names match, so they read null before registration;
	 * the packet constructor and both shoot methods read arrow.
	 */
	@ObjectHolder("kalash:sig_mxc")
	public static final Item block = null;
	@ObjectHolder("kalash:entitybulletsig_mxc")
	public static final EntityType arrow = null;

	public SigMXCItem(KalashModElements instance) {
		super(instance, 93);
	}

	@Override
	public void initElements() {
		// Both entries are supplied lazily, and the names sig_mxc and entitybulletsig_mxc set here
		// must match the ObjectHolder strings above. The entity type uses the packet constructor
		// as its client factory.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsig_mxc").setRegistryName("entitybulletsig_mxc"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1056));
			setRegistryName("sig_mxc");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only starts the use and returns SUCCESS; the shots themselves happen in
			// onUsingTick for as long as the use continues.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a ServerPlayerEntity, with field_72995_K false, reaches this branch, so other
			// living entities never fire from here.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Ammo is matched by item type. If func_220005_a returns the exact field_190927_a
				// constant, the loop scans field_70462_a in order, skips null slots and takes the
				// first match.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(SevenmmammoItem.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(SevenmmammoItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// The flag is tested before the stack in the branch below, so when no ammo was
				// found the empty constant is never shrunk.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5, 0.8, 0);
					itemstack.func_222118_a(1, entity, p -> p.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(SevenmmammoItem.block, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Otherwise exactly one round is taken, and a stack that func_190926_b
						// reports empty goes to the inventory's func_184437_d.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					SigMXCRangedItemUsedProcedure.executeProcedure($_dependencies);
				}
				// Called after every pass through this branch, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used as the client factory: the packet is ignored and the type comes from the arrow
		 * field.
		 */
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

		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the Forge spawn packet, so the client creates this entity
			// through its custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The sprite drawn is a BulletItem, while func_184550_j below returns SevenmmammoItem.
			return new ItemStack(BulletItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(SevenmmammoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the value read by func_85035_bI is written back one
			// lower, and then the procedure gets the struck entity under the key entity.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MKMutantBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Aims along func_70040_Z with power * 2 and 0 as the last two arguments, then adds the
	 * projectile before the sound plays at the shooter. Pitch is 1 / (r * 0.5 + 1) + power / 2 for
	 * r in [0, 1); with power 5 it falls between about 3.17 and 3.5.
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

 	world.func_184148_a(null, x, y, z,
	 	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash:mxcfiring")), SoundCategory.PLAYERS, 1,
	 	1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
 return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
 ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
 // The vertical aim adds 0.2 of the horizontal distance: dx 6 and dz 8 give 10 and add 2.0. The
 // pitch below has no power term, so it stays between about 0.67 and 1.
 double aimY = target.field_70163_u + target.func_70047_e() - 1.1;
 double dx = target.field_70165_t - entity.field_70165_t;
 double dz = target.field_70161_v - entity.field_70161_v;
 entityarrow.func_70186_c(dx, aimY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 10, 12.0F);
 entityarrow.func_174810_b(true);
 entityarrow.func_70239_b(0.8);
 entityarrow.func_70240_a(0);
 entityarrow.func_70243_d(true);
 entity.field_70170_p.func_217376_c(entityarrow);
 double x = entity.field_70165_t;
 double y = entity.field_70163_u;
 double z = entity.field_70161_v;
 entity.field_70170_p.func_184148_a(null, x, y, z,
 	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash:mxcfiring")), SoundCategory.PLAYERS, 1,
 	1 / (new Random().nextFloat() * 0.5f + 1));
 return entityarrow;
	}
}
