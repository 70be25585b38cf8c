package net.mcreator.simplesoccer.jersey;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;

/** The 64x64 painter: the 32 one's grid and palette, saved through the 64 name screen and network. */
public class Jersey64PaintScreen extends JerseyPaintScreen {

    public Jersey64PaintScreen(int[] pixels) {
        super(pixels, Jersey64Nbt.SIZE);
    }

    @Override
    protected Screen nameScreen(Consumer<String> onConfirm, Runnable onCancel) {
        return new Jersey64NameScreen(onConfirm, onCancel);
    }

    @Override
    protected void send(String name) {
        Jersey64Network.sendSaveDesign(pixels, name);
    }
}
