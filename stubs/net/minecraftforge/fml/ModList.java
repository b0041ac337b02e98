// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Only StandInHost fills this list here, whereas Forge's loader builds it from discovered mod
 * files.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}

	public List<ModFileScanData> getAllScanData() {
		return files.values().stream().distinct().map(info -> info.getFile().getScanResult()).collect(Collectors.toList());
	}

	void add(String modid, ModFileInfo info) {
		files.put(modid, info);
	}
}
