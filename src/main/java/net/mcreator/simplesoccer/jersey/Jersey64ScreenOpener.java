package net.mcreator.simplesoccer.jersey;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/** Client-only helper that opens the 64x64 paint screen for a jersey stack. */
public class Jersey64ScreenOpener {

    public static void open(ItemStack stack) {
        int[] pixels = Jersey64Nbt.getPixels(stack);
        Minecraft.m_91087_().m_91152_(new Jersey64PaintScreen(pixels));
    }
}
