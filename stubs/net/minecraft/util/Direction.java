// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
