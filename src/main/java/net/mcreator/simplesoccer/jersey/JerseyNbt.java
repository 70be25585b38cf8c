package net.mcreator.simplesoccer.jersey;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.world.item.ItemStack;

/**
 * Stores a per-jersey 32x32 design in the item NBT.
 * Each pixel is stored as an ARGB int in an IntArrayTag.
 */
public class JerseyNbt {

    public static final int SIZE = 32;
    public static final int PIXEL_COUNT = SIZE * SIZE;

    static final String TAG_PIXELS = "JerseyPixels";
    static final int DEFAULT_COLOR = 0xFFFFFFFF; // opaque white

    /** Returns the stored pixels, or a default opaque-white grid if none. */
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
