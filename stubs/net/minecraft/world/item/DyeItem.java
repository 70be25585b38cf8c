// Stand-in for Minecraft 1.20.1 (not the game's code): a dye item of one colour.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item {
	private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);
	private final DyeColor color;

	public DyeItem(DyeColor color, Item.Properties p) {
		super(p);
		this.color = color;
		BY_COLOR.put(color, this);
	}

	public DyeColor m_41089_() {
		return color;
	}

	public static DyeItem m_41082_(DyeColor c) {
		return BY_COLOR.computeIfAbsent(c, k -> new DyeItem(k, new Item.Properties()));
	}
}
