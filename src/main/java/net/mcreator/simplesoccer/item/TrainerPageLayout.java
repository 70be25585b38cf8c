/*
 * Draws a two-column guide page for a trainer. The left column shows the chapter label and title,
 * a villager image centred vertically against the spine, and wrapped text beside it. The right
 * column shows a fixed "Notepad:" heading, a notepad image centred vertically against the page's
 * right edge, and wrapped text to its left. Both text blocks start at pageY+52, whatever the image
 * sizes.
 */
package net.mcreator.simplesoccer.item;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class TrainerPageLayout implements GuidePageLayout {
    private final String chapterLabel;
    private final String chapterTitle;
    private final ResourceLocation villagerImage;
    private final int villagerImageWidth;
    private final int villagerImageHeight;
    private final String leftText;
    private final String notepadText;
    private final ResourceLocation notepadImage;
    private final int notepadImageWidth;
    private final int notepadImageHeight;

    public TrainerPageLayout(String chapterLabel, String chapterTitle, ResourceLocation villagerImage,
            int villagerImageWidth, int villagerImageHeight, String leftText, String notepadText,
            ResourceLocation notepadImage, int notepadImageWidth, int notepadImageHeight) {
        this.chapterLabel = chapterLabel;
        this.chapterTitle = chapterTitle;
        this.villagerImage = villagerImage;
        this.villagerImageWidth = villagerImageWidth;
        this.villagerImageHeight = villagerImageHeight;
        this.leftText = leftText;
        this.notepadText = notepadText;
        this.notepadImage = notepadImage;
        this.notepadImageWidth = notepadImageWidth;
        this.notepadImageHeight = notepadImageHeight;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int pageX, int pageY, int pageWidth, int pageHeight) {
        int halfWidth = pageWidth / 2;
        int leftX = pageX + 12;
        int rightX = pageX + halfWidth + 12;
        int headerY = pageY + 14;

        GuideDrawUtil.drawScaledText(guiGraphics, font(), this.chapterLabel, leftX + 3, headerY, 0.7f, 0);
        GuideDrawUtil.drawScaledText(guiGraphics, font(), this.chapterTitle, leftX + 3, headerY + 10, 1.2f, 0);

        int bodyCenterY = pageY + pageHeight / 2;

        // The villager image ends 14 pixels before the spine. With pageWidth 256 and image width
        // 40 it starts at pageX+74, which leaves 74-12-6 = 56 pixels for the left text.
        int villagerX = pageX + halfWidth - this.villagerImageWidth - 14;
        int villagerY = bodyCenterY - this.villagerImageHeight / 2;
        GuideDrawUtil.drawImage(guiGraphics, this.villagerImage, villagerX, villagerY, this.villagerImageWidth,
                this.villagerImageHeight);

        // The width is never below 20, even when the image reaches past the text start.
        int leftTextMaxW = Math.max(villagerX - leftX - 6, 20);
        GuideDrawUtil.drawWrappedText(guiGraphics, font(), this.leftText, leftX + 3, pageY + 52, leftTextMaxW, 0.9f, 0,
                2);

        GuideDrawUtil.drawScaledText(guiGraphics, font(), "Notepad:", rightX, headerY, 0.85f, 0);

        // The notepad sits 16 pixels inside the page's right edge. With pageWidth 256 and image
        // width 50 it starts at pageX+190, which leaves 190-140-6 = 44 pixels for the right text.
        int notepadX = pageX + pageWidth - this.notepadImageWidth - 16;
        int notepadY = bodyCenterY - this.notepadImageHeight / 2;
        GuideDrawUtil.drawImage(guiGraphics, this.notepadImage, notepadX, notepadY, this.notepadImageWidth,
                this.notepadImageHeight);

        int notepadTextMaxW = Math.max(notepadX - rightX - 6, 20);
        GuideDrawUtil.drawWrappedText(guiGraphics, font(), this.notepadText, rightX, pageY + 52, notepadTextMaxW, 0.9f,
                0, 2);
    }
}
