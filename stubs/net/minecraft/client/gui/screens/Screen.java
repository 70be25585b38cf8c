// Stand-in for Minecraft 1.20.1 (not the game's code): a GUI screen holding widgets and passing input to them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component f_96539_, title;
	public int width, height, f_96543_, f_96544_;
	protected Font font, f_96547_;
	protected Minecraft f_96541_;
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	private GuiEventListener focused;
	private boolean dragging;

	protected Screen(Component title) {
		this.title = f_96539_ = title;
	}

	public void init(Minecraft mc, int width, int height) {
		f_96541_ = mc;
		font = f_96547_ = mc.font;
		this.width = f_96543_ = width;
		this.height = f_96544_ = height;
		children.clear();
		renderables.clear();
		focused = null;
		m_7856_();
	}

	protected void m_7856_() {
		init();
	}

	protected void init() {
	}

	public List<GuiEventListener> children() {
		return children;
	}

	public void setFocused(GuiEventListener l) {
		if (focused != null)
			focused.m_93692_(false);
		focused = l;
		if (l != null)
			l.m_93692_(true);
	}

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
		return m_142416_(widget);
	}

	protected void m_264313_(GuiEventListener l) {
		setFocused(l);
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		render(g, mouseX, mouseY, partialTick);
	}

	public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		for (Renderable r : List.copyOf(renderables))
			r.m_88315_(g, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics g) {
		renderBackground(g);
	}

	/**
	 * A single flat fill; Minecraft draws a dark vertical gradient when a level is loaded and a
	 * dirt texture otherwise.
	 */
	public void renderBackground(GuiGraphics g) {
		g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
	}

	public boolean m_7043_() {
		return isPauseScreen();
	}

	public boolean isPauseScreen() {
		return true;
	}

	public void m_86600_() {
	}

	public void m_7861_() {
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	@Override
	public boolean m_6375_(double x, double y, int button) {
		for (GuiEventListener c : List.copyOf(children))
			if (c.m_6375_(x, y, button)) {
				setFocused(c);
				dragging = button == 0;
				return true;
			}
		return false;
	}

	@Override
	public boolean m_6348_(double x, double y, int button) {
		dragging = false;
		return focused != null && focused.m_6348_(x, y, button);
	}

	@Override
	public boolean m_7979_(double x, double y, int button, double dx, double dy) {
		return focused != null && dragging && focused.m_7979_(x, y, button, dx, dy);
	}

	@Override
	public boolean m_7933_(int key, int scan, int mods) {
		// Escape always closes here; Minecraft first asks shouldCloseOnEsc, and also moves focus
		// with Tab and the arrow keys.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			m_7379_();
			return true;
		}
		return focused != null && focused.m_7933_(key, scan, mods);
	}

	@Override
	public boolean m_5534_(char c, int mods) {
		return focused != null && focused.m_5534_(c, mods);
	}
}
