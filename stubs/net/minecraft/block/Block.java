// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);
	/**
	 * Each block here gets its own new plain Item, unlike Minecraft, which returns the block's
	 * registered item or air.
	 */
	private final Item item = new Item(new Item.Properties());

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return item;
	}
}
