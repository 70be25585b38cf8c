// Stand-in for Minecraft 1.20.1 (not the game's code): a GUI widget with a box, visibility and click handling.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	public int width, height, f_93618_, f_93619_;
	public boolean visible = true, f_93624_ = true, f_93623_ = true;
	protected boolean isHovered, f_93622_;
	private int x, y;
	private boolean focused;
	private Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = f_93618_ = width;
		this.height = f_93619_ = height;
		this.message = message;
	}

	protected boolean shown() {
		return visible && f_93624_;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void m_252865_(int x) {
		this.x = x;
	}

	public void setX(int x) {
		m_252865_(x);
	}

	public void m_253211_(int y) {
		this.y = y;
	}

	public void setY(int y) {
		m_253211_(y);
	}

	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		if (!shown())
			return;
		isHovered = f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
		m_87963_(g, mouseX, mouseY, partialTick);
	}

	protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		renderWidget(g, mouseX, mouseY, partialTick);
	}

	protected void renderWidget(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
	}

	public void m_5716_(double mouseX, double mouseY) {
		onClick(mouseX, mouseY);
	}

	public void onClick(double mouseX, double mouseY) {
	}

	protected void updateWidgetNarration(NarrationElementOutput out) {
	}

	protected void defaultButtonNarrationText(NarrationElementOutput out) {
	}

	public boolean m_5953_(double mx, double my) {
		return f_93623_ && shown() && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
	}

	/**
	 * No click sound is played here, unlike Minecraft, which plays the button press sound before
	 * calling onClick.
	 */
	@Override
	public boolean m_6375_(double mx, double my, int button) {
		if (button != 0 || !m_5953_(mx, my))
			return false;
		m_5716_(mx, my);
		return true;
	}

	@Override
	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	public boolean m_93696_() {
		return focused;
	}
}
