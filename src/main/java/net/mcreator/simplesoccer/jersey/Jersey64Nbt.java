package net.mcreator.simplesoccer.jersey;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.world.item.ItemStack;

/**
 * Stores a 64x64 per-jersey design in the item NBT of the given item stack.
 *
 * Pixels use the same encoding as {@link JerseyNbt}: one ARGB int per pixel.
 */
public class Jersey64Nbt {

    public static final int SIZE = 64;
    public static final int PIXEL_COUNT = SIZE * SIZE;

    static final String TAG_PIXELS = "Jersey64Pixels";
    static final int DEFAULT_COLOR = 0xFFFFFFFF;

    public static int[] getPixels(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        if (tag.m_128441_(TAG_PIXELS)) {
            int[] stored = tag.m_128465_(TAG_PIXELS);
            if (stored.length == PIXEL_COUNT) {
                return stored;
            }
        }
        int[] defaults = new int[PIXEL_COUNT];
        Arrays.fill(defaults, DEFAULT_COLOR);
        return defaults;
    }

    public static void setPixels(ItemStack stack, int[] pixels) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128365_(TAG_PIXELS, new IntArrayTag(pixels));
    }
}
