// Stand-in for Forge 47 (not Forge's code): a registry keeping entries in registration order.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	public final ResourceLocation name;
	private final ResourceLocation dflt;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(String name, String dflt) {
		this.name = new ResourceLocation("minecraft", name);
		this.dflt = dflt == null ? null : new ResourceLocation("minecraft", dflt);
	}

	public <T extends V> T register(ResourceLocation key, T value) {
		if (byKey.containsKey(key))
			throw new IllegalStateException("duplicate " + key + " in " + name);
		byKey.put(key, value);
		keys.put(value, key);
		return value;
	}

	/**
	 * An unregistered value gives null here, whereas Forge's registry gives the default key, which
	 * is air for blocks and items.
	 */
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public V getValue(ResourceLocation key) {
		V v = byKey.get(key);
		return v == null && dflt != null ? byKey.get(dflt) : v;
	}

	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byKey.keySet());
	}
}
