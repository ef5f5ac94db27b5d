// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class LivingEntity extends Entity {
	private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private float health = 20;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int activeItemStackUseCount;

	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Fixed at 1.62 here; Minecraft derives it from the entity's pose and size.
	 */
	public float func_70047_e() {
		return 1.62F;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		// Clamps to a fixed 20 here, where Minecraft clamps to the max-health attribute.
		this.health = Math.max(0, Math.min(20, health));
	}

	/** A hit within the first half of the last hit's hurt-resistance time is swallowed. */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Here the hit is dropped whole; Minecraft still deals the part above the last hit's
		// damage.
		if (field_70172_ad > 10)
			return false;
		field_70172_ad = 20;
		func_70606_j(health - amount);
		return true;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hands[hand.ordinal()];
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			activeItemStack = stack;
			activeHand = hand;
			activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	/** Sends the break animation of the item in the hand: entity state 47 main hand, 48 off hand. */
	public void func_213334_d(Hand hand) {
		field_70170_p.func_72960_a(this, (byte) (hand == Hand.MAIN_HAND ? 47 : 48));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (func_184587_cr()) {
			activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
			if (func_184587_cr() && --activeItemStackUseCount == 0 && !field_70170_p.field_72995_K) {
				func_184611_a(activeHand, activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this));
				func_184597_cx();
			}
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
