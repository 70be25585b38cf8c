package net.mcreator.simplesoccer.jersey;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Paints a SIZE x SIZE jersey design cell by cell: click or drag on the grid in the colour picked
 * from the 16 dye colours beside it. Save asks for a name and sends the design; Cancel closes.
 */
public class JerseyPaintScreen extends Screen {

    /** The 16 dye colours in DyeColor order, as ARGB; the same values the stadium chair uses. */
    private static final int[] PALETTE = {
            0xFFF0F0F0, 0xFFE2761C, 0xFFC44FBE, 0xFF53A5D8, 0xFFE5C215, 0xFF74C424, 0xFFEE8FA8, 0xFF6A6F74,
            0xFFB0B6B8, 0xFF2E9199, 0xFF8B39C2, 0xFF2F5FB4, 0xFF8A5A2B, 0xFF3E9142, 0xFFC22E28, 0xFF2A2C30 };
    private static final int SWATCH = 14;

    protected final int[] pixels;
    private final int size;
    private int colour = PALETTE[15];
    private int cell, left, top, paletteX;

    public JerseyPaintScreen(int[] pixels) {
        this(pixels, JerseyNbt.SIZE);
    }

    protected JerseyPaintScreen(int[] pixels, int size) {
        super(Component.m_237113_("Paint your jersey"));
        // A copy, so the stack keeps its design until the server saves the new one.
        this.pixels = pixels.clone();
        this.size = size;
    }

    @Override
    protected void m_7856_() {
        // 6 px cells at 32 and 3 px at 64 on a 240 px high screen; the palette is two columns of 8.
        cell = Math.max(1, (this.f_96544_ - 40) / size);
        left = (this.f_96543_ - size * cell) / 2;
        top = 20;
        paletteX = left + size * cell + 10;
        m_142416_(Button.m_253074_(Component.m_237113_("Save"), b -> save())
                .m_252987_(paletteX, top + 8 * SWATCH + 10, 60, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> m_7379_())
                .m_252987_(paletteX, top + 8 * SWATCH + 35, 60, 20).m_253136_());
    }

    private void save() {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(nameScreen(name -> {
            send(name);
            mc.m_91152_(null);
        }, () -> mc.m_91152_(this)));
    }

    protected Screen nameScreen(Consumer<String> onConfirm, Runnable onCancel) {
        return new JerseyNameScreen(onConfirm, onCancel);
    }

    protected void send(String name) {
        JerseyNetwork.sendSaveDesign(pixels, name);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int i = (int) Math.floor((mouseX - paletteX) / SWATCH), j = (int) Math.floor((mouseY - top) / SWATCH);
        if (i >= 0 && i < 2 && j >= 0 && j < 8) {
            colour = PALETTE[j * 2 + i];
            return true;
        }
        return paint(mouseX, mouseY) || super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return paint(mouseX, mouseY) || super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    private boolean paint(double mouseX, double mouseY) {
        int x = (int) Math.floor((mouseX - left) / cell), y = (int) Math.floor((mouseY - top) / cell);
        if (x < 0 || y < 0 || x >= size || y >= size)
            return false;
        pixels[y * size + x] = colour;
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 6, 0xFFFFFF);
        for (int i = 0; i < pixels.length; i++) {
            int x = left + i % size * cell, y = top + i / size * cell;
            guiGraphics.m_280509_(x, y, x + cell, y + cell, pixels[i]);
        }
        for (int i = 0; i < PALETTE.length; i++) {
            int x = paletteX + i % 2 * SWATCH, y = top + i / 2 * SWATCH;
            if (PALETTE[i] == colour)
                guiGraphics.m_280509_(x - 1, y - 1, x + SWATCH - 1, y + SWATCH - 1, 0xFFFFFFFF);
            guiGraphics.m_280509_(x, y, x + SWATCH - 2, y + SWATCH - 2, PALETTE[i]);
        }
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }
}
