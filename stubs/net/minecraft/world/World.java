// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	/** A client's world. */
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	/** Each sound played: x, y, z, sound, category, volume, pitch. */
	public final List<Object[]> sounds = new ArrayList<>();
	/** Each entity state sent: entity, state. */
	public final List<Object[]> entityStates = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_217376_c(Entity entity) {
		// Always adds and returns true here; Minecraft can refuse a spawn.
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Object[]{x, y, z, sound, category, volume, pitch});
	}

	public void func_72960_a(Entity entity, byte state) {
		entityStates.add(new Object[]{entity, state});
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		// Always true here, even when the state is unchanged; Minecraft reports false then.
		return true;
	}
}
