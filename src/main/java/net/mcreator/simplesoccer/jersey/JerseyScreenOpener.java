package net.mcreator.simplesoccer.jersey;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/** Client-only helper that opens the paint screen for a jersey stack. */
public class JerseyScreenOpener {

    public static void open(ItemStack stack) {
        int[] pixels = JerseyNbt.getPixels(stack);
        Minecraft.m_91087_().m_91152_(new JerseyPaintScreen(pixels));
    }
}
