// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
	private final PlayerEntity player;
	private final BlockPos pos;

	public ItemUseContext(PlayerEntity player, BlockPos pos) {
		this.player = player;
		this.pos = pos;
	}

	public World func_195991_k() {
		return player.field_70170_p;
	}

	public BlockPos func_195995_a() {
		return pos;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}
}
