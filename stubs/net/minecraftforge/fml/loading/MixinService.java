// Stand-in for Forge 47 (not Forge's code): the loader's mixin step: a Mixin service over the compiled classes, and a weaver applying the mod's mixin config to its targets' class files once.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	private static IMixinTransformer transformer;

	@Override
	public String getName() {
		return "Forge stand-in";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return MixinService.class.getClassLoader().getResourceAsStream(name);
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory f)
			transformer = f.createTransformer();
		super.offer(internal);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}

	@Override
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
		return Class.forName(name, init, MixinService.class.getClassLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
		return findClass(name, init);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	// Weaves after compile: args = the classes directory (on this JVM's class path) and the mixin config's name.
	public static void main(String[] args) throws Exception {
		// Forge weaves mixins as classes load, but this writes woven bytes back into the class
		// files on disk. Targets that already have @MixinMerged methods are skipped, so a second
		// run changes nothing.
		Path dir = Path.of(args[0]);
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration(args[1]);
		Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		phase.setAccessible(true);
		phase.invoke(null, MixinEnvironment.Phase.INIT);
		phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		JsonObject config;
		try (InputStreamReader r = new InputStreamReader(Files.newInputStream(dir.resolve(args[1])))) {
			config = new JsonParser().parse(r).getAsJsonObject();
		}
		Set<String> targets = new TreeSet<>();
		// Only the common and client lists are woven; the "server" list, which Mixin applies on a
		// dedicated server, is left out.
		for (String list : List.of("mixins", "client"))
			if (config.has(list))
				for (JsonElement mixin : config.getAsJsonArray(list))
					targets.addAll(targetsOf(read(dir, config.get("package").getAsString() + "." + mixin.getAsString())));
		for (String target : targets) {
			ClassNode node = read(dir, target);
			if (node.methods.stream().anyMatch(MixinService::merged))
				continue;
			Path file = dir.resolve(target.replace('.', '/') + ".class");
			Files.write(file, transformer.transformClassBytes(target, target, Files.readAllBytes(file)));
			System.out.println("mixin: wove " + target);
		}
	}

	private static ClassNode read(Path dir, String name) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(dir.resolve(name.replace('.', '/') + ".class"))).accept(node, ClassReader.SKIP_CODE);
		return node;
	}

	private static boolean merged(MethodNode m) {
		return m.visibleAnnotations != null && m.visibleAnnotations.stream().anyMatch(a -> a.desc.endsWith("/MixinMerged;"));
	}

	private static Set<String> targetsOf(ClassNode mixin) {
		Set<String> out = new TreeSet<>();
		for (AnnotationNode a : mixin.invisibleAnnotations)
			if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
				for (int i = 0; i < a.values.size(); i += 2)
					for (Object v : (List<?>) a.values.get(i + 1))
						out.add(v instanceof Type t ? t.getClassName() : ((String) v).replace('/', '.'));
		return out;
	}
}
