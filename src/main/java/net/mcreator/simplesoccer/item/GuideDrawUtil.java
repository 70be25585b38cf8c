/*
 * Static drawing helpers shared by the page layouts. Each text helper pushes the pose, translates
 * to the anchor, scales and draws at the local origin, then pops the pose. This makes scaling
 * happen around the anchor and leaves the matrix unchanged for later draws. Text is drawn without
 * a shadow, in the colour given. The wrapped variants return the height they used, so callers can
 * stack content below them.
 */
package net.mcreator.simplesoccer.item;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

/** Shared draw helpers for guide page layouts. */
final class GuideDrawUtil {

	/**
	 * The private constructor blocks instances; only the static helpers are used.
	 */
	private GuideDrawUtil() {
	}

	static void drawScaledText(GuiGraphics guiGraphics, Font font, String text, int x, int y, float scale, int color) {
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(x, y, 0);
		// The z scale stays at 1 so depth is not changed.
		guiGraphics.pose().scale(scale, scale, 1.0f);
		guiGraphics.drawString(font, text, 0, 0, color, false);
		guiGraphics.pose().popPose();
	}

	static void drawScaledCenteredText(GuiGraphics guiGraphics, Font font, String text, int centerX, int y, float scale, int color) {
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(centerX, y, 0);
		guiGraphics.pose().scale(scale, scale, 1.0f);
		// Half the unscaled width is subtracted before the scale applies, so the text centres on
		// centerX at any scale. For an odd width, integer division rounds toward zero.
		guiGraphics.drawString(font, text, -font.width(text) / 2, 0, color, false);
		guiGraphics.pose().popPose();
	}

	/** Word-wrapped left-aligned text; returns the total pixel height drawn (after scale). */
	static int drawWrappedText(GuiGraphics guiGraphics, Font font, String text, int x, int y, int maxWidth, float scale, int color, int lineSpacing) {
		// The wrap width is in unscaled font units, so that after scaling the text fits maxWidth.
		// For example, 122 px at scale 1.3 wraps at (int) 93.8 = 93 units, about 121 px on screen.
		List<FormattedCharSequence> wrapped = font.split(Component.literal(text), (int) (maxWidth / scale));
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(x, y, 0);
		guiGraphics.pose().scale(scale, scale, 1.0f);
		float lineY = 0;
		for (FormattedCharSequence line : wrapped) {
			guiGraphics.drawString(font, line, 0, (int) lineY, color, false);
			// Spacing is added after every line, the last one included. If the split list is
			// empty, the loop never runs and 0 is returned.
			lineY += font.lineHeight + lineSpacing;
		}
		guiGraphics.pose().popPose();
		// Converts the unscaled height to screen pixels; for example, two lines at scale 1.3 give
		// round(2 × (lineHeight + spacing) × 1.3).
		return Math.round(lineY * scale);
	}

	/** Word-wrapped centered text; returns the total pixel height drawn (after scale). */
	static int drawWrappedCenteredText(GuiGraphics guiGraphics, Font font, String text, int centerX, int y, int maxWidth, float scale, int color, int lineSpacing) {
		List<FormattedCharSequence> wrapped = font.split(Component.literal(text), (int) (maxWidth / scale));
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(centerX, y, 0);
		guiGraphics.pose().scale(scale, scale, 1.0f);
		float lineY = 0;
		for (FormattedCharSequence line : wrapped) {
			// Each line is centred on its own width, so lines of uneven length stay centred.
			guiGraphics.drawString(font, line, -font.width(line) / 2, (int) lineY, color, false);
			lineY += font.lineHeight + lineSpacing;
		}
		guiGraphics.pose().popPose();
		return Math.round(lineY * scale);
	}

	/** Draws a whole texture of the given size at 1 source pixel : 1 GUI pixel. */
	static void drawImage(GuiGraphics guiGraphics, ResourceLocation texture, int x, int y, int width, int height) {
		// Blending lets transparent texture pixels show what is behind them; the state stays
		// enabled after the call.
		RenderSystem.enableBlend();
		guiGraphics.blit(texture, x, y, width, height, 0, 0, width, height, width, height);
	}
}
