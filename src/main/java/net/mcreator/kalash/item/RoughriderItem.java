/*
 * Defines a ranged gun item and the bullet entity it fires, registered together as one mod
 * element. While a player holds use, the item's per-tick hook runs on the server. It finds ammo in
 * the hands or inventory, spawns a bullet through the first static shoot method, charges gun
 * durability and ammo, and passes the player and gun stack to a procedure. It then ends the use,
 * so each press fires at most once. The second shoot method aims a bullet from one living entity
 * at another, and the two registry-filled static fields link the item, the entity type and the
 * bullet's packet constructor.
 */
package net.mcreator.kalash.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.procedures.RoughriderRangedItemUsedProcedure;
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
import net.minecraft.item.Items;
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
public class RoughriderItem extends KalashModElements.ModElement {
	/**
	 * Forge fills this and the next field from the registry by name after registration; until then
	 * both read null, and the names must match those set in initElements.
	 */
	@ObjectHolder("kalash:roughrider")
	public static final Item block = null;
	@ObjectHolder("kalash:entitybulletroughrider")
	public static final EntityType arrow = null;

	public RoughriderItem(KalashModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until registration. The bullet type uses the packet
		// constructor as its client factory, is tracked within 64 blocks with a velocity update
		// every tick, and has a 0.5 by 0.5 box.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletroughrider").setRegistryName("entitybulletroughrider"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Combat tab; the gun breaks after 420 uses.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(420));
			setRegistryName("roughrider");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The hold time is long so the use never expires on its own; onUsingTick ends it after
			// the first server tick.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only server-side players fire; on clients and for other living users the method does
			// nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == new ItemStack(TwentytwoammoItem.block, 1).func_77973_b());
					// The hand search returns the shared empty stack when nothing matches, hence
					// the identity test; the fallback takes the first matching main-inventory
					// slot.
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(TwentytwoammoItem.block, 1).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Creative players fire even without ammo; in survival this branch needs a
					// found stack.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						
					// Power 3 gives a launch speed of 6 with no spread, 0.7 damage and no
					// knockback.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 3f, 0.7, 0);
					// Costs one point of gun durability per shot and plays the break animation for
					// the hand in use if the gun breaks.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable ammo takes durability instead of count: only when it breaks
						// is one item removed and the damage reset to 0 for the rest; an emptied
						// stack is deleted.
						if (new ItemStack(TwentytwoammoItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
						
					}
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					RoughriderRangedItemUsedProcedure.executeProcedure($_dependencies);
					}
				// This call sits outside the fire branch, so the use ends even on a dry fire and
				// each shot needs a new press.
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
			return new ItemStack(Items.field_196153_dF, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(TwentytwoammoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The base hit handling adds one to the target's stuck-arrow count; taking one back
			// keeps bullets from showing as stuck arrows.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Bullets are removed as soon as they land in a block.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look vector at speed power * 2 with zero inaccuracy, silent and
	 * not critical. The pitch is 1/(r*0.5+1) + power/2 with r in [0,1), so power 3 gives about
	 * 2.17 to 2.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		// The gun sound is looked up by name; a null player argument plays it for everyone nearby,
		// the shooter included.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash:roughrider")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target. dx and dz are the horizontal offsets, and the vertical term aims 1.1 below
	 * the target's eye line, plus 0.2 of the horizontal distance as lift: dx 3 and dz 4 give a
	 * distance of 5 and add 1.0. Speed is 6 and spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		entityarrow.func_70186_c(dx, aimY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 6f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.7);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kalash:roughrider")),
				SoundCategory.PLAYERS, 1, 1.0F / (new Random().nextFloat() * 0.5F + 1.0F));
		return entityarrow;
	}
}
