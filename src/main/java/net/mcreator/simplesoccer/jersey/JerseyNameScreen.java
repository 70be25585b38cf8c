/*
 * Name prompt for the 32x32 jersey, laid out and behaving like the 64x64 one: one text box, plus
 * Save and Cancel. Save and both Enter keys pass the text to onConfirm, and Cancel runs onCancel.
 */
package net.mcreator.simplesoccer.jersey;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Tiny name-entry screen. Confirming passes the entered name to the
 * onConfirm callback; Cancel runs the onCancel callback.
 */
public class JerseyNameScreen extends Screen {

    private final Consumer<String> onConfirm;
    private final Runnable onCancel;
    private EditBox nameBox;

    public JerseyNameScreen(Consumer<String> onConfirm, Runnable onCancel) {
        super(Component.m_237113_("Name your jersey"));
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    protected void m_7856_() {
        int boxWidth = 150;
        nameBox = new EditBox(this.f_96547_, (this.f_96543_ - boxWidth) / 2, this.f_96544_ / 2 - 10, boxWidth, 20,
                Component.m_237113_("Name"));
        // Same 32 limit the name is written and read with in the network message.
        nameBox.m_94199_(32);
        m_142416_(nameBox);
        m_264313_(nameBox);

        // With f_96543_ = 400 the buttons span 120 to 195 and 205 to 280, centred around 200.
        m_142416_(Button.m_253074_(Component.m_237113_("Save"), b -> confirm())
                .m_252987_(this.f_96543_ / 2 - 80, this.f_96544_ / 2 + 16, 75, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> onCancel.run())
                .m_252987_(this.f_96543_ / 2 + 5, this.f_96544_ / 2 + 16, 75, 20).m_253136_());
    }

    private void confirm() {
        onConfirm.accept(nameBox.m_94155_());
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Returning true after confirm keeps super from also handling Enter.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) { confirm(); return true; }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        // f_96539_ is placed at half of f_96543_, 30 above half of f_96544_, which is 20 above
        // where the edit box starts.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 30, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
