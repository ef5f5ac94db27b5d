// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
