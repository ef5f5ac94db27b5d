// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

/**
 * The logs tag holds only the oak log here.
 */
public class BlockTags {
	/** The logs. */
	public static final Tag<Block> field_200031_h = new Tag<>(Blocks.field_196617_K);
}
