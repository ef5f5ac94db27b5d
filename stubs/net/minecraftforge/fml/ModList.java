// Host stand-in of Forge 28 for building and running the mod; not Forge.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	/** Filled by the launcher. */
	final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	/**
	 * Knows only the launcher's mod, not forge.
	 */
	public ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}
}
