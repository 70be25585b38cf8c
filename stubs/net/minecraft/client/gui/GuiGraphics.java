// Stand-in for Minecraft 1.20.1 (not the game's code): GUI drawing that records each blit, fill and string at its pose-transformed place.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Vector3f;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, float x, float y, float width, float height, float u, float v) {
	}

	public record Fill(float x0, float y0, float x1, float y1, int color) {
	}

	public record Text(String text, float x, float y, int color) {
	}

	public final List<Blit> blits = new ArrayList<>();
	public final List<Fill> fills = new ArrayList<>();
	public final List<Text> strings = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	private Vector3f at(float x, float y) {
		return pose.last().pose().transformPosition(new Vector3f(x, y, 0));
	}

	/**
	 * Only records the texture, the pose-transformed corner and size, and the UV origin; region
	 * and texture sizes are ignored, whereas Minecraft scales the UVs with them and draws the
	 * quad.
	 */
	public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
		Vector3f a = at(x, y), b = at(x + w, y + h);
		blits.add(new Blit(tex, a.x, a.y, b.x - a.x, b.y - a.y, u, v));
	}

	public void blit(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
		m_280411_(tex, x, y, w, h, u, v, uw, vh, texW, texH);
	}

	public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		m_280411_(tex, x, y, w, h, u, v, w, h, texW, texH);
	}

	public void blit(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		m_280163_(tex, x, y, u, v, w, h, texW, texH);
	}

	public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) {
		m_280411_(tex, x, y, w, h, u, v, w, h, 256, 256);
	}

	public void m_280509_(int x0, int y0, int x1, int y1, int color) {
		Vector3f a = at(x0, y0), b = at(x1, y1);
		fills.add(new Fill(a.x, a.y, b.x, b.y, color));
	}

	/**
	 * The shadow flag is ignored and nothing is drawn; Minecraft renders the text, with a drop
	 * shadow when shadow is true.
	 */
	public int m_280056_(Font font, String s, int x, int y, int color, boolean shadow) {
		Vector3f a = at(x, y);
		strings.add(new Text(s, a.x, a.y, color));
		return x + font.m_92895_(s);
	}

	public int drawString(Font font, String s, int x, int y, int color, boolean shadow) {
		return m_280056_(font, s, x, y, color, shadow);
	}

	public int m_280649_(Font font, FormattedCharSequence s, int x, int y, int color, boolean shadow) {
		return m_280056_(font, Font.text(s), x, y, color, shadow);
	}

	public int drawString(Font font, FormattedCharSequence s, int x, int y, int color, boolean shadow) {
		return m_280649_(font, s, x, y, color, shadow);
	}

	public void m_280137_(Font font, String s, int x, int y, int color) {
		m_280056_(font, s, x - font.m_92895_(s) / 2, y, color, true);
	}

	public void drawCenteredString(Font font, String s, int x, int y, int color) {
		m_280137_(font, s, x, y, color);
	}

	public void m_280653_(Font font, Component c, int x, int y, int color) {
		m_280137_(font, c.getString(), x, y, color);
	}
}
