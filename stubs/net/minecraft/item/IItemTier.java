// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public interface IItemTier {
	/** Uses. */
	int func_200926_a();

	/** Repair material. */
	Ingredient func_200924_f();
}
