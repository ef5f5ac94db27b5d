// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Tag<T> {
	private final Set<T> values;

	@SafeVarargs
	public Tag(T... values) {
		this.values = new HashSet<>(Arrays.asList(values));
	}

	public boolean func_199685_a_(T value) {
		return values.contains(value);
	}
}
