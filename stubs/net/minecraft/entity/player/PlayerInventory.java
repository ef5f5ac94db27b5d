// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	/** The 36 main slots, the first nine of them the hotbar. */
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	/** The off hand. */
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	/** The selected hotbar slot. */
	public int field_70461_c;

	public void func_184437_d(ItemStack stack) {
		field_70462_a.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
		field_184439_c.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
	}

	/** Tops up stacks of the same item, then takes the first empty slot. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack slot : field_70462_a) {
			// Matches by item alone, where Minecraft also compares tags.
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				// Stores the caller's own stack, where Minecraft stores a copy and empties the
				// original.
				field_70462_a.set(i, stack);
				return true;
			}
		}
		return stack.func_190926_b();
	}
}
