// Host stand-in of Forge 28 for building and running the mod; not Forge.
package net.minecraftforge.api.distmarker;

/**
 * No DEDICATED_SERVER value here.
 */
public enum Dist {
	CLIENT
}
