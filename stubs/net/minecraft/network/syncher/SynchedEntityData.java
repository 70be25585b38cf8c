// Stand-in for Minecraft 1.20.1 (not the game's code): an entity's synced values; ids are numbered per class hierarchy.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new TreeMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) {
		int id;
		if (ID_POOL.containsKey(c))
			id = ID_POOL.get(c) + 1;
		else {
			id = 0;
			for (Class<?> p = c.getSuperclass(); p != null; p = p.getSuperclass())
				if (ID_POOL.containsKey(p)) {
					id = ID_POOL.get(p) + 1;
					break;
				}
		}
		// There is no check that the id stays below 255, where the game throws above 254.
		ID_POOL.put(c, id);
		return new EntityDataAccessor<>(id, s);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id()))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		values.put(key.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id()))
			throw new IllegalArgumentException("Unknown data key " + key.id());
		return (T) values.get(key.id());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.get(key.id()).equals(value)) {
			values.put(key.id(), value);
			entity.onSyncedDataUpdated(key.id());
		}
	}

	public void assignValues(SynchedEntityData from) {
		from.values.forEach((id, v) -> {
			// Fires only for values that differ, whereas the game fires for every entry it
			// receives.
			if (values.containsKey(id) && !values.get(id).equals(v)) {
				values.put(id, v);
				entity.onSyncedDataUpdated(id);
			}
		});
	}
}
