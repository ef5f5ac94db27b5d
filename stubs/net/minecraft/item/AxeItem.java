// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.item;

public class AxeItem extends Item {
	private final IItemTier tier;

	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties builder) {
		// Attack damage and speed are ignored here.
		super(builder.func_200915_b(tier.func_200926_a()));
		this.tier = tier;
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return tier.func_200924_f().test(repair);
	}
}
