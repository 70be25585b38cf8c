/*
 * Draws a two-column guide page of crafting entries. The left column shows the chapter label and
 * title, and the right column shows a fixed "Crafting Recipes" heading. The body below is split
 * into equal slots, one per entry in list order. Each slot draws the entry's name, icons and
 * wrapped text on the left, and the recipe image with the same index on the right.
 */
package net.mcreator.simplesoccer.item;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class RecipePageLayout implements GuidePageLayout {
    /**
     * The two extra constructors wrap a single icon with List.of, which rejects a null icon with
     * NullPointerException; the last one uses one size for both width and height.
     */
    public record Entry(String name, List<ResourceLocation> icons, int iconWidth, int iconHeight, String text) {
        public Entry(String name, ResourceLocation icon, int iconWidth, int iconHeight, String text) {
            this(name, List.of(icon), iconWidth, iconHeight, text);
        }

        public Entry(String name, ResourceLocation icon, int iconSize, String text) {
            this(name, List.of(icon), iconSize, iconSize, text);
        }
    }

    private final String chapterLabel;
    private final String chapterTitle;
    private final List<Entry> entries;
    private final List<ResourceLocation> recipeImages;
    private final int recipeImageWidth;
    private final int recipeImageHeight;

    public RecipePageLayout(String chapterLabel, String chapterTitle, List<Entry> entries,
            List<ResourceLocation> recipeImages, int recipeImageWidth, int recipeImageHeight) {
        this.chapterLabel = chapterLabel;
        this.chapterTitle = chapterTitle;
        this.entries = entries;
        this.recipeImages = recipeImages;
        this.recipeImageWidth = recipeImageWidth;
        this.recipeImageHeight = recipeImageHeight;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int pageX, int pageY, int pageWidth, int pageHeight) {
        // Each column keeps 12 pixels from the page edge and from the centre spine, so with
        // pageWidth 256 the left content ends at pageX+116 and the right column starts at
        // pageX+140, 104 pixels wide.
        int halfWidth = pageWidth / 2;
        int leftX = pageX + 12;
        int leftPageRight = pageX + halfWidth - 12;
        int rightX = pageX + halfWidth + 12;
        int rightWidth = halfWidth - 24;
        int headerY = pageY + 14;

        GuideDrawUtil.drawScaledText(guiGraphics, font(), this.chapterLabel, leftX + 3, headerY, 0.7f, 0);
        GuideDrawUtil.drawScaledText(guiGraphics, font(), this.chapterTitle, leftX + 3, headerY + 10, 1.2f, 0);
        GuideDrawUtil.drawScaledText(guiGraphics, font(), "Crafting Recipes", rightX, headerY, 0.85f, 0);

        int bodyTop = headerY + 34;
        int bodyBottom = pageY + pageHeight - 14;
        // The clamp only guards the division, since with no entries the loop draws nothing. For
        // pageHeight 180 and three entries the body spans 118 pixels, so each slot is 39 after
        // integer division.
        int slotCount = Math.max(this.entries.size(), 1);
        int slotHeight = (bodyBottom - bodyTop) / slotCount;

        for (int i = 0; i < this.entries.size(); i++) {
            Entry entry = this.entries.get(i);
            int slotY = bodyTop + i * slotHeight;

            GuideDrawUtil.drawScaledText(guiGraphics, font(), entry.name(), leftX + 3, slotY, 0.8f, 0);

            int iconY = slotY + 12;
            int iconW = entry.iconWidth();
            int iconH = entry.iconHeight();
            List<ResourceLocation> icons = entry.icons();

            int iconGap = 4;
            // Two 16-pixel icons need 16+16+4 = 36 pixels, and the row is placed so that it ends
            // exactly at leftPageRight.
            int iconsTotalWidth = icons.size() * iconW + (icons.size() - 1) * iconGap;
            int iconsStartX = leftPageRight - iconsTotalWidth;

            for (int k = 0; k < icons.size(); k++) {
                int ix = iconsStartX + k * (iconW + iconGap);
                GuideDrawUtil.drawImage(guiGraphics, icons.get(k), ix, iconY, iconW, iconH);
            }

            int textX = leftX + 4;
            // The text stops 6 pixels before the first icon but is never narrower than 8, even
            // when the icons reach past the text start.
            int textWidth = Math.max(iconsStartX - 6 - textX, 8);
            // This centres one 0.75-scaled line on the icon row and then lifts it 8 pixels. With
            // line height 9 and 16-pixel icons, round(6.75) is 7 and (16-7)/2 is 4, so the text
            // starts 4 pixels above the icons.
            int textY = iconY + (iconH - Math.round(font().lineHeight * 0.75f)) / 2 - 8;
            GuideDrawUtil.drawWrappedText(guiGraphics, font(), entry.text(), textX, textY, textWidth, 0.75f, 0, 2);

            // Images pair with entries by index, so extra images are never drawn and entries past
            // the end of the image list get none.
            if (i < this.recipeImages.size()) {
                int recipeX = rightX + (rightWidth - this.recipeImageWidth) / 2;
                int recipeY = slotY + (slotHeight - this.recipeImageHeight) / 2 - 4;
                GuideDrawUtil.drawImage(guiGraphics, this.recipeImages.get(i), recipeX, recipeY, this.recipeImageWidth,
                        this.recipeImageHeight);
            }
        }
    }
}
