/*
 * Draws the powershot guide page in two columns. On the left are the chapter label and title, a
 * larger centred caption near the page's vertical middle, and a key image pinned above the bottom
 * margin. On the right are a "Progression:" heading, a vertical strip image flush with the right
 * edge, and one text line per equal slice of the strip's height. Vertical positions are fixed
 * offsets from the page edges; no position depends on the height text returns.
 */
package net.mcreator.simplesoccer.item;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class PowershotPageLayout implements GuidePageLayout {

	private final String chapterLabel;
	private final String chapterTitle;
	private final String bigText;
	private final ResourceLocation keyImage;
	private final int keyImageWidth;
	private final int keyImageHeight;
	private final List<String> progressionLines;
	private final ResourceLocation progressionImage;
	private final int progressionImageWidth;
	private final int progressionImageHeight;

	public PowershotPageLayout(String chapterLabel, String chapterTitle, String bigText, ResourceLocation keyImage, int keyImageWidth, int keyImageHeight, List<String> progressionLines, ResourceLocation progressionImage, int progressionImageWidth, int progressionImageHeight) {
		this.chapterLabel = chapterLabel;
		this.chapterTitle = chapterTitle;
		this.bigText = bigText;
		this.keyImage = keyImage;
		this.keyImageWidth = keyImageWidth;
		this.keyImageHeight = keyImageHeight;
		this.progressionLines = progressionLines;
		this.progressionImage = progressionImage;
		this.progressionImageWidth = progressionImageWidth;
		this.progressionImageHeight = progressionImageHeight;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int pageX, int pageY, int pageWidth, int pageHeight) {
		int halfWidth = pageWidth / 2;
		int leftX = pageX + 12;
		int leftWidth = halfWidth - 24;
		int leftCenterX = pageX + halfWidth / 2;
		int rightX = pageX + halfWidth + 12;

		int headerY = pageY + 14;
		GuideDrawUtil.drawScaledText(guiGraphics, font(), chapterLabel, leftX + 3, headerY, 0.7f, 0);
		GuideDrawUtil.drawScaledText(guiGraphics, font(), chapterTitle, leftX + 3, headerY + 10, 1.2f, 0);

		// At scale 1.3 the caption starts 16 px above the page's vertical middle; for pageHeight
		// 180 that is pageY + 74. Its returned height is not used.
		GuideDrawUtil.drawWrappedCenteredText(guiGraphics, font(), bigText, leftCenterX, pageY + pageHeight / 2 - 16, leftWidth, 1.3f, 0, 1);

		int keyX = leftX + (leftWidth - keyImageWidth) / 2;
		// The key's bottom sits 42 px above the page bottom; a 43-px key on a 180-px page starts
		// at pageY + 95.
		int keyY = pageY + pageHeight - keyImageHeight - 42;
		GuideDrawUtil.drawImage(guiGraphics, keyImage, keyX, keyY, keyImageWidth, keyImageHeight);

		GuideDrawUtil.drawScaledText(guiGraphics, font(), "Progression:", rightX, headerY, 0.85f, 0);
		// The strip is right-aligned with a 16 px margin: page width 292 and strip width 16 give
		// pageX + 260.
		int stripX = pageX + pageWidth - progressionImageWidth - 16;
		int stripY = headerY + 22;
		GuideDrawUtil.drawImage(guiGraphics, progressionImage, stripX, stripY, progressionImageWidth, progressionImageHeight);
		// One row of the strip per line, each line vertically centered in its row
		int linesCount = Math.max(progressionLines.size(), 1);
		// Integer division leaves any remainder unused at the bottom; 120 / 5 gives 24-px rows.
		int rowHeight = progressionImageHeight / linesCount;
		for (int i = 0; i < progressionLines.size(); i++) {
			// Centres the line's scaled height, round(lineHeight × 0.8), inside its row; the
			// offset is (rowHeight − that height) / 2.
			int lineY = stripY + i * rowHeight + (rowHeight - Math.round(font().lineHeight * 0.8f)) / 2;
			GuideDrawUtil.drawScaledText(guiGraphics, font(), progressionLines.get(i), rightX, lineY, 0.8f, 0);
		}
	}
}
