// Stand-in for Minecraft 1.20.1 (not the game's code): an enum-valued block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name, List<T> values) {
		super(name, values);
	}

	public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> c) {
		return new EnumProperty<>(name, List.of(c.getEnumConstants()));
	}
}
