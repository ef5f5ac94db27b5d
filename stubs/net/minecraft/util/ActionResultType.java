// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS
}
