package net.mcreator.simplesoccer.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

/**
 * One page of the guide book. Each page implementation decides its own
 * layout (split, centered, etc.), which images to show, and where — see
 * {@link RecipePageLayout}, {@link PowershotPageLayout}, and
 * {@link TrainerPageLayout} for the layouts currently in use.
 */
public interface GuidePageLayout {

	/**
	 * @param pageX      left edge of the page on screen
	 * @param pageY      top edge of the page on screen
	 * @param pageWidth  available page width
	 * @param pageHeight available page height
	 */
	void render(GuiGraphics guiGraphics, int pageX, int pageY, int pageWidth, int pageHeight);

	/** Font used for the page's text. */
	default Font font() {
		// Looked up on every call from the client instance. Page layouts are rendered every frame,
		// after GuideBookScreen draws the page background.
		return Minecraft.getInstance().font;
	}
}
