// Stand-in for Minecraft 1.20.1 (not the game's code): a key binding; the host presses keys with set(key, down).
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		ALL.put(name, this);
	}

	/**
	 * A press here both counts a click and sets the down state; in Minecraft, set only changes the
	 * down state, and a separate click call counts presses.
	 */
	public static void set(int key, boolean down) {
		for (KeyMapping k : List.copyOf(ALL.values()))
			if (k.key == key) {
				if (down)
					k.clickCount++;
				k.m_7249_(down);
			}
	}

	public static void releaseAll() {
		for (KeyMapping k : List.copyOf(ALL.values())) {
			k.clickCount = 0;
			if (k.isDown)
				k.m_7249_(false);
		}
	}

	public void m_7249_(boolean down) {
		isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}
}
