// Stand-in for Forge 31's mod loading, not the real one: finds each mods.toml on the class path, scans that root, builds the @Mod
// class, posts the registry events (items, then entity types), fills the @ObjectHolder fields, then posts the client model event.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static final List<FMLJavaModLoadingContext> mods = new ArrayList<>();
	private static boolean loaded;
	private static sun.misc.Unsafe unsafe;

	/** Loads every mod once per run; later calls find it done. */
	public static synchronized void loadMods(Dist side) throws Exception {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.register();
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			ModFile file = new ModFile(url.toURI());
			Matcher ids = MOD_ID.matcher(file.readModsToml());
			while (ids.find())
				construct(ids.group(1), file);
		}
		// Only items and entity types get a registry event here; Forge fires one for each
		// registry, blocks first.
		fire(ForgeRegistries.ITEMS);
		fire(ForgeRegistries.ENTITIES);
		if (side == Dist.CLIENT)
			post(new ModelRegistryEvent());
	}

	private static void construct(String modId, ModFile file) throws Exception {
		ModList.get().add(modId, new ModFileInfo(file));
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
		FMLJavaModLoadingContext.setActive(context);
		try {
			// A mod constructor that throws stops loading here; Forge gathers such failures as
			// loading errors.
			for (ModFileScanData.AnnotationData data : file.getScanResult().getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
					Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		} finally {
			FMLJavaModLoadingContext.setActive(null);
		}
		mods.add(context);
	}

	private static <T extends ForgeRegistryEntry<T>> void fire(IForgeRegistry<T> registry) throws Exception {
		post(new RegistryEvent.Register<>(registry));
		for (FMLJavaModLoadingContext context : mods)
			for (ModFileScanData.AnnotationData data : ModList.get().getModFileById(context.getModId()).getFile().getScanResult().getAnnotations())
				if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					fillHolder(data, registry);
	}

	private static void post(Event event) {
		for (FMLJavaModLoadingContext context : mods) {
			FMLJavaModLoadingContext.setActive(context);
			try {
				context.getModEventBus().post(event);
			} finally {
				FMLJavaModLoadingContext.setActive(null);
			}
		}
	}

	/** Static final holder fields are written the way Forge does it, past the final modifier. */
	private static void fillHolder(ModFileScanData.AnnotationData data, IForgeRegistry<?> registry) throws Exception {
		Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
		if (!field.getType().isAssignableFrom(registry.getRegistrySuperType()))
			return;
		// A name without a colon falls to the minecraft namespace here; Forge takes it from the
		// class's own ObjectHolder.
		Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
		if (value == null) {
			System.err.println("ObjectHolder " + data.getAnnotationData().get("value") + " names nothing registered; " + field + " stays null");
			return;
		}
		if (unsafe == null) {
			Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		}
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
