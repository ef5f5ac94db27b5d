// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150261_e();
}
