// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraftforge.fml;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemGroup;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolderRegistry;

/**
 * What Forge does for a mod, and no more: loads each mod named in a META-INF/mods.toml on the
 * class path, posts the registry events in Forge's order filling object holders after each,
 * common setup and, as the client would, model registration; then starts a server with the
 * overworld and every dimension that the mods' data declares.
 */
public class StandInHost {
	/**
	 * Minecraft would also create the nether and the end, but the server here gets only the
	 * overworld and the dimensions found in the mods' own data.
	 */
	private static StandInHost loaded;
	private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	public final MinecraftServer server;

	/** Loads the mods once for this JVM; tests and the example share it. */
	public static synchronized StandInHost load() {
		if (loaded == null)
			loaded = new StandInHost();
		return loaded;
	}

	private StandInHost() {
		List<RegistryKey<World>> dimensions = new ArrayList<>();
		dimensions.add(World.field_234918_g_);
		try {
			// A mods.toml inside a jar has a jar: URL and is skipped, so only unpacked folders on
			// the class path are loaded, whereas Forge loads mod jars.
			for (URL url : Collections.list(StandInHost.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Paths.get(url.toURI()).getParent().getParent();
				ModFileInfo info = new ModFileInfo(new ModFile(root));
				Config toml;
				try (Reader reader = Files.newBufferedReader(root.resolve("META-INF/mods.toml"))) {
					toml = new TomlParser().parse(reader);
				}
				List<Config> mods = toml.get("mods");
				for (Config mod : mods) {
					String modId = mod.get("modId");
					ModList.get().add(modId, info);
					construct(modId, info);
				}
				dimensions.addAll(dimensionsOf(root));
			}
			// Forge posts a Register event for every registry it has, but here only these four get
			// one.
			for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES)) {
				postRegistryEvent(registry);
				ObjectHolderRegistry.applyObjectHolders(registry);
			}
		} catch (Exception e) {
			throw new IllegalStateException("The mods could not be loaded", e);
		}
		postToMods(new FMLCommonSetupEvent());
		postToMods(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
		this.server = new MinecraftServer(dimensions);
	}

	private void construct(String modId, ModFileInfo info) throws ReflectiveOperationException {
		IEventBus bus = new EventBus();
		modBuses.put(modId, bus);
		ModLoadingContext.get().setActiveNamespace(modId);
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(bus));
		for (ModFileScanData.AnnotationData data : info.getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName()) && modId.equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
	}

	private <T extends IForgeRegistryEntry<T>> void postRegistryEvent(IForgeRegistry<T> registry) {
		postToMods(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
	}

	private void postToMods(Event event) {
		modBuses.forEach((modId, bus) -> {
			ModLoadingContext.get().setActiveNamespace(modId);
			bus.post(event);
		});
	}

	/** data/<namespace>/dimension/<path>.json, each of a dimension type that the data holds. */
	private static List<RegistryKey<World>> dimensionsOf(Path root) throws Exception {
		List<RegistryKey<World>> keys = new ArrayList<>();
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return keys;
		List<Path> files;
		try (Stream<Path> walk = Files.walk(data)) {
			files = walk.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
		}
		for (Path file : files) {
			String namespace = data.relativize(file).getName(0).toString();
			JsonObject dimension;
			try (Reader reader = Files.newBufferedReader(file)) {
				dimension = JsonParser.parseReader(reader).getAsJsonObject();
			}
			ResourceLocation type = new ResourceLocation(dimension.get("type").getAsString());
			// Only this mod's own data is searched, so a built-in type such as minecraft:overworld
			// is refused unless the mod ships that file, though Minecraft accepts it.
			if (!Files.exists(data.resolve(type.func_110624_b() + "/dimension_type/" + type.func_110623_a() + ".json")))
				throw new IllegalStateException("Unknown dimension type " + type + " in " + file);
			String name = file.getFileName().toString();
			keys.add(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(namespace, name.substring(0, name.length() - 5))));
		}
		return keys;
	}

	public static void main(String[] args) {
		StandInHost host = load();
		for (int tick = 0; tick < 3; tick++)
			host.server.func_71217_p(() -> true);
		for (String modId : host.modBuses.keySet()) {
			for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES)) {
				List<String> names = registry.getKeys().stream().filter(key -> key.func_110624_b().equals(modId)).map(ResourceLocation::func_110623_a)
						.collect(Collectors.toList());
				System.out.println(registry.getRegistryName() + ": " + names.size() + " " + modId + " entries " + names);
			}
		}
		for (ItemGroup group : ItemGroup.field_78032_a)
			System.out.println("item group: " + group.func_200300_c());
		for (net.minecraft.world.server.ServerWorld world : host.server.func_212370_w())
			System.out.println("world: " + world.func_234923_W_().func_240901_a_());
	}
}
