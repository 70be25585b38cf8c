// Stand-in for Minecraft 1.20.1 (not the game's code): receives mouse and key input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6375_(double x, double y, int button) {
		return false;
	}

	default boolean m_6348_(double x, double y, int button) {
		return false;
	}

	default boolean m_7979_(double x, double y, int button, double dx, double dy) {
		return false;
	}

	default boolean m_7933_(int key, int scan, int mods) {
		return false;
	}

	default boolean m_5534_(char c, int mods) {
		return false;
	}

	default void m_93692_(boolean focused) {
	}
}
