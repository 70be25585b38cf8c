// Stand-in for Minecraft 1.20.1 (not the game's code): a block's properties and all its states.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;
	private final List<S> states = new ArrayList<>();
	final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

	StateDefinition(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> m : combos)
				for (Comparable<?> v : p.m_6908_()) {
					Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> m : combos) {
			S s = factory.apply(owner, m);
			states.add(s);
			byValues.put(m, s);
		}
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public S m_61090_() {
		return states.get(0);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * A second property with the same name replaces the first here, and a property with fewer
		 * than two values is accepted; the game's builder throws IllegalArgumentException in both
		 * cases.
		 */
		public Builder<O, S> m_61104_(Property<?>... ps) {
			for (Property<?> p : ps)
				properties.put(p.m_61708_(), p);
			return this;
		}

		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
