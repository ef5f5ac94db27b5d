// Host stand-in of Minecraft 1.14.4 for building and running the mod; not the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * The manager is ignored here; Minecraft's renderer stores it.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}
}
