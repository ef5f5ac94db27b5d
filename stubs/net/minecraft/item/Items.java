// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.item;

public class Items {
	/** Air: the item of an empty stack. */
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_196153_dF = new Item(new Item.Properties());
}
