// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.block;

public class Blocks {
	/** Air. */
	public static final Block field_150350_a = new Block();
	/** Stone. */
	public static final Block field_150348_b = new Block();
	/** Oak log. */
	public static final Block field_196617_K = new Block();
}
