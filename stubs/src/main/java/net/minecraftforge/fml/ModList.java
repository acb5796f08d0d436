// Stand-in for Forge 31's class of this name, not the real one: the mods the loader found, by id.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	void add(String modId, ModFileInfo info) {
		files.put(modId, info);
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}
}
