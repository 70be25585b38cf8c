// Stand-in for Minecraft 1.20.1 (not the game's code): a one-line text field typed into while focused.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String v) {
		value = v.length() > maxLength ? v.substring(0, maxLength) : v;
	}

	public void m_94199_(int max) {
		maxLength = max;
		if (value.length() > max)
			m_94144_(value);
	}

	private boolean typing() {
		return shown() && m_93696_();
	}

	@Override
	public boolean m_5534_(char c, int mods) {
		if (!typing())
			return false;
		if (c >= ' ' && c != 127 && value.length() < maxLength)
			m_94144_(value + c);
		return true;
	}

	/**
	 * Only Backspace, removing the last character, is handled; Minecraft also moves the cursor,
	 * deletes forward, selects text and handles clipboard shortcuts.
	 */
	@Override
	public boolean m_7933_(int key, int scan, int mods) {
		if (!typing() || key != GLFW.GLFW_KEY_BACKSPACE)
			return false;
		if (!value.isEmpty())
			m_94144_(value.substring(0, value.length() - 1));
		return true;
	}

	@Override
	protected void renderWidget(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		g.m_280509_(getX(), getY(), getX() + f_93618_, getY() + f_93619_, 0xFF000000);
		g.m_280056_(font, value, getX() + 4, getY() + (f_93619_ - 8) / 2, 0xE0E0E0, true);
	}
}
