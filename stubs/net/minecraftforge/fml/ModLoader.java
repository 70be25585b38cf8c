// Stand-in for Forge 47 (not Forge's code): loads the mod once: finds its @Mod and @Mod.EventBusSubscriber classes with ASM in the classpath root that holds META-INF/mods.toml, builds and registers them, fires the loading events.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader cl = ModLoader.class.getClassLoader();
			TreeMap<String, AnnotationNode> mods = new TreeMap<>(), subs = new TreeMap<>();
			for (URL u : Collections.list(cl.getResources(MODS_TOML)))
				for (byte[] b : classes(u)) {
					ClassNode n = new ClassNode();
					new ClassReader(b).accept(n, ClassReader.SKIP_CODE);
					for (AnnotationNode a : n.visibleAnnotations == null ? List.<AnnotationNode>of() : n.visibleAnnotations) {
						Map<String, AnnotationNode> m = a.desc.equals("Lnet/minecraftforge/fml/common/Mod;") ? mods : a.desc.endsWith("Mod$EventBusSubscriber;") ? subs : null;
						if (m != null)
							m.put(n.name.replace('/', '.'), a);
					}
				}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (String m : mods.keySet())
				Class.forName(m, true, cl).getConstructor().newInstance();
			for (Map.Entry<String, AnnotationNode> s : subs.entrySet()) {
				Object dists = value(s.getValue(), "value"), bus = value(s.getValue(), "bus");
				// Subscribers are kept only if their dists include CLIENT, because this stub
				// always runs as the client; Forge checks the dist it is actually running on.
				if (dists == null || ((List<?>) dists).stream().anyMatch(d -> ((String[]) d)[1].equals("CLIENT")))
					(bus != null && ((String[]) bus)[1].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(s.getKey(), true, cl));
			}
			ForgeRegistries.ALL.values().forEach(r -> modBus.post(new RegisterEvent(r)));
			modBus.post(new EntityAttributeCreationEvent(ForgeHooks.getAttributesView()));
			// Queued work runs on this thread right after the post; Forge posts setup events to
			// mods in parallel and runs the queued work on the main thread afterwards.
			setup(modBus, new FMLCommonSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			setup(modBus, new FMLClientSetupEvent());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException("mod loading failed", e);
		}
	}

	private static void setup(IEventBus bus, ParallelDispatchEvent e) {
		bus.post(e);
		e.runWork();
	}

	private static Object value(AnnotationNode a, String key) {
		for (int i = 0; a.values != null && i < a.values.size(); i += 2)
			if (a.values.get(i).equals(key))
				return a.values.get(i + 1);
		return null;
	}

	private static List<byte[]> classes(URL u) throws Exception {
		List<byte[]> out = new ArrayList<>();
		if (u.getProtocol().equals("jar")) {
			var jar = ((JarURLConnection) u.openConnection()).getJarFile();
			for (var e : Collections.list(jar.entries()))
				if (e.getName().endsWith(".class"))
					try (InputStream in = jar.getInputStream(e)) {
						out.add(in.readAllBytes());
					}
		} else
			try (var files = Files.walk(Path.of(u.toURI()).getParent().getParent())) {
				for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList())
					out.add(Files.readAllBytes(p));
			}
		return out;
	}
}
