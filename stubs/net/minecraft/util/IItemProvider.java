// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
