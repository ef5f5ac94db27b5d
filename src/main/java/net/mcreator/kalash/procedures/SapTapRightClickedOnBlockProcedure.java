/*
 * Gives the player one TurpentineItem when the clicked block carries the BlockTags.field_200031_h
 * tag. This happens only where world.field_72995_K is false, which PartsTest shows is the server
 * side.
 */
package net.mcreator.kalash.procedures;

import java.util.Map;

import net.mcreator.kalash.item.TurpentineItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SapTapRightClickedOnBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must arrive as Integer objects; any other boxed type makes the cast
		// throw.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The log tag holds stripped logs too, so the axe's own stripping, which runs first, keeps
		// the block a log.
		if (!world.field_72995_K && BlockTags.field_200031_h.func_199685_a_(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c())) {
			// A non-player entity receives nothing even when the block check passed.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_70441_a(new ItemStack(TurpentineItem.block, 1));
		}
	}
}
