// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** Creative mode. */
	public boolean field_75098_d;
}
