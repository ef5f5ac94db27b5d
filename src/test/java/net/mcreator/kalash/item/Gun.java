/*
 * Test table holding each gun's expected stats and its mob-shot function, with helpers that build
 * a player holding the gun, fire it and return the bullet. all loads the mod first, because every
 * item field is a registry holder that stays null until loading fills it. The cooldowns match the
 * numbers in the mod's ranged-item-used procedures (5, 5, 10, 20, 4, 2). The sound names match
 * those registered in KalashModElements.
 */
package net.mcreator.kalash.item;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;

/** The six guns' stats, and a player to fire them, in the launcher-loaded mod. */
final class Gun {
	final Item item;
	final Item ammo;
	/**
	 * GunsTest expects the bullet's velocity to be the aim direction times this.
	 */
	final float speed;
	/**
	 * A hit in BulletsTest costs ceil(speed * damage) health.
	 */
	final double damage;
	final boolean critical;
	/**
	 * Maximum damage of the gun stack; one shot at durability - 1 breaks it.
	 */
	final int durability;
	final String sound;
	/**
	 * Ticks the item stays on cooldown after a shot, counting the firing tick.
	 */
	final int cooldown;
	final Item drawnAs;
	/**
	 * Fires from the first entity at the second and returns the bullet, which must also be added
	 * to the world.
	 */
	final BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity> mobShot;

	private Gun(Item item, Item ammo, float speed, double damage, boolean critical, int durability, String sound, int cooldown, Item drawnAs,
			BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity> mobShot) {
		this.item = item;
		this.ammo = ammo;
		this.speed = speed;
		this.damage = damage;
		this.critical = critical;
		this.durability = durability;
		this.sound = sound;
		this.cooldown = cooldown;
		this.drawnAs = drawnAs;
		this.mobShot = mobShot;
	}

	static List<Gun> all() throws Exception {
		Launcher.load();
		// Ammo is shared: TwentytwoammoItem feeds the first three guns, and each later gun has its
		// own round.
		return Arrays.asList(new Gun(ARsevenItem.block, TwentytwoammoItem.block, 8, 0.6, false, 980, "ar7gunfire", 5, BulletItem.block, ARsevenItem::shoot),
				new Gun(AmphibianIIItem.block, TwentytwoammoItem.block, 6, 0.7, false, 320, "amphibianfire", 5, BulletItem.block, AmphibianIIItem::shoot),
				new Gun(RoughriderItem.block, TwentytwoammoItem.block, 6, 0.7, false, 420, "roughrider", 10, Items.field_196153_dF, RoughriderItem::shoot),
				new Gun(RugerModelSevenItem.block, FourtyfourmagnumItem.block, 16, 0.45, true, 2456, "rugerm77shooting", 20, BulletItem.block,
						RugerModelSevenItem::shoot),
				new Gun(SigMXCItem.block, SevenmmammoItem.block, 10, 0.8, true, 1056, "mxcfiring", 4, BulletItem.block, SigMXCItem::shoot),
				new Gun(UltimaxItem.block, Mm556Item.block, 12, 0.6, true, 1200, "ultimaxfire", 2, BulletItem.block, UltimaxItem::shoot));
	}

	String name() {
		return item.getRegistryName().toString();
	}

	/** A player at (0.5, 64, 0.5) looking along +z with this gun in the main hand. */
	ServerPlayerEntity player(World world, boolean creative) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 64, 0.5);
		player.field_71075_bZ.field_75098_d = creative;
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item));
		return player;
	}

	/** Right click with the gun, then one tick of the player. */
	static void fire(ServerPlayerEntity player) {
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_70071_h_();
	}

	/** The bullet a survival player fires with one ammo in the off hand. */
	AbstractArrowEntity bullet(World world) {
		ServerPlayerEntity player = player(world, false);
		player.field_71071_by.field_184439_c.set(0, new ItemStack(ammo));
		fire(player);
		// The newest entity is the bullet, since the shot adds it last.
		return (AbstractArrowEntity) world.entities.get(world.entities.size() - 1);
	}
}
