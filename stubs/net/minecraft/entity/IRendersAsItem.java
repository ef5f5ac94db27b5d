// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
