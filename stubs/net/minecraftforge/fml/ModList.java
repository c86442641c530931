// Stand-in for Forge's net.minecraftforge.fml.ModList (not the real class): the loaded mods and their scan data.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> mods = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void addMod(String modid, ModFileInfo info) {
		mods.put(modid, info);
	}

	public boolean isLoaded(String modid) {
		return mods.containsKey(modid);
	}

	public ModFileInfo getModFileById(String modid) {
		return mods.get(modid);
	}
}
