/*
 * Draws a two-column guide page from values fixed at construction. The left column holds a small
 * chapter label, a larger title, a wrapped centred caption and an editor screenshot. The right
 * column holds a fixed "Crafting Recipe" heading, a recipe image at its native size and a wrapped
 * caption under it. Every position is an offset from the page origin and size the caller passes
 * in. The caption must be drawn before the screenshot, because the caption's returned height
 * decides where the screenshot starts.
 */
package net.mcreator.simplesoccer.item;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class DynamicJerseyPageLayout implements GuidePageLayout {

	private final String chapterLabel;
	private final String chapterTitle;
	private final String bigText;
	private final ResourceLocation editorScreenshot;
	private final int editorScreenshotWidth;
	private final int editorScreenshotHeight;
	private final ResourceLocation recipeImage;
	private final int recipeImageWidth;
	private final int recipeImageHeight;
	private final String rightBigText;

	public DynamicJerseyPageLayout(String chapterLabel, String chapterTitle, String bigText, ResourceLocation editorScreenshot, int editorScreenshotWidth, int editorScreenshotHeight, ResourceLocation recipeImage, int recipeImageWidth, int recipeImageHeight, String rightBigText) {
		this.chapterLabel = chapterLabel;
		this.chapterTitle = chapterTitle;
		this.bigText = bigText;
		this.editorScreenshot = editorScreenshot;
		this.editorScreenshotWidth = editorScreenshotWidth;
		this.editorScreenshotHeight = editorScreenshotHeight;
		this.recipeImage = recipeImage;
		this.recipeImageWidth = recipeImageWidth;
		this.recipeImageHeight = recipeImageHeight;
		this.rightBigText = rightBigText;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int pageX, int pageY, int pageWidth, int pageHeight) {
		// Each column is half the page, inset 12 px on both sides. For example, pageWidth 292
		// gives halfWidth 146, column width 122, leftCenterX pageX + 73 and rightX pageX + 158.
		int halfWidth = pageWidth / 2;
		int leftX = pageX + 12;
		int leftWidth = halfWidth - 24;
		int leftCenterX = pageX + halfWidth / 2;
		int rightX = pageX + halfWidth + 12;
		int rightWidth = halfWidth - 24;
		int rightCenterX = pageX + halfWidth + halfWidth / 2;

		int headerY = pageY + 14;
		GuideDrawUtil.drawScaledText(guiGraphics, font(), chapterLabel, leftX + 3, headerY, 0.7f, 0);
		GuideDrawUtil.drawScaledText(guiGraphics, font(), chapterTitle, leftX + 3, headerY + 10, 1.2f, 0);

		int bigY = headerY + 28;
		// The returned height is measured after scaling: lines × (lineHeight + 1). It pushes the
		// screenshot down by as many lines as the caption wraps to.
		int bigTextH = GuideDrawUtil.drawWrappedCenteredText(guiGraphics, font(), bigText, leftCenterX, bigY, leftWidth, 1.0f, 0, 1);

		// Shrink the screenshot (keeping its aspect ratio) to fit the space left
		// below the text and above the bottom margin of the page.
		int screenshotY = bigY + bigTextH + 6;
		int maxBottom = pageY + pageHeight - 42;
		int drawW = editorScreenshotWidth;
		int drawH = editorScreenshotHeight;
		int availH = maxBottom - screenshotY;
		// Only height triggers shrinking; width is not checked against the column. If availH is 0
		// or less, the screenshot keeps its full size. For example, with pageHeight 180 and
		// screenshotY at pageY + 68, availH is 70, so a 120x76 screenshot becomes round(120 × 70 /
		// 76) = 111 wide and 70 high.
		if (availH > 0 && drawH > availH) {
			drawW = Math.round(editorScreenshotWidth * ((float) availH / editorScreenshotHeight));
			drawH = availH;
		}
		// Centres the drawn width in the column. If drawW is wider than leftWidth, the negative
		// offset moves it left past the inset.
		int screenshotX = leftX + (leftWidth - drawW) / 2;
		GuideDrawUtil.drawImage(guiGraphics, editorScreenshot, screenshotX, screenshotY, drawW, drawH);

		GuideDrawUtil.drawScaledText(guiGraphics, font(), "Crafting Recipe", rightX, headerY, 0.85f, 0);
		// The recipe is centred at its native size; a 118-px image in a 122-px column sits 2 px
		// in.
		int recipeX = rightX + (rightWidth - recipeImageWidth) / 2;
		int recipeY = headerY + 26;
		GuideDrawUtil.drawImage(guiGraphics, recipeImage, recipeX, recipeY, recipeImageWidth, recipeImageHeight);

		// The caption position comes from the fixed recipe height, not from anything measured.
		int rightTextY = recipeY + recipeImageHeight + 18;
		GuideDrawUtil.drawWrappedCenteredText(guiGraphics, font(), rightBigText, rightCenterX, rightTextY, rightWidth, 1.0f, 0, 1);
	}
}
