/*
 * Turns the pixel grid stored on a 64x64 jersey into a registered dynamic texture and returns its
 * location. The grid's Arrays.hashCode is the cache key. The first time a key is seen, the pixels
 * are copied into a NativeImage, wrapped in a DynamicTexture, registered under
 * simplesoccer:dynamic/jersey64_ plus the hex key, and kept in both maps. Later stacks with the
 * same grid reuse that entry.
 */
package net.mcreator.simplesoccer.jersey;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Converts a jersey's NBT pixel data into a live DynamicTexture at 64x64.
 */
public class Jersey64TextureManager {

    public static final int SIZE = 64;
    public static final int PIXEL_COUNT = SIZE * SIZE;

    private static final Map<Integer, DynamicTexture> TEXTURES = new HashMap<>();
    private static final Map<Integer, ResourceLocation> LOCATIONS = new HashMap<>();

    public static int[] getPixels(ItemStack stack) {
        return Jersey64Nbt.getPixels(stack);
    }

    public static ResourceLocation getOrUpdateTexture(ItemStack stack) {
        int[] pixels = Jersey64Nbt.getPixels(stack);
        // Equal grids give equal keys, so identical designs on different stacks share one texture.
        int key = Arrays.hashCode(pixels);

        DynamicTexture texture = TEXTURES.get(key);
        ResourceLocation location = LOCATIONS.get(key);

        if (texture == null || location == null) {
            NativeImage image = new NativeImage(SIZE, SIZE, true);
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major index: x = 3, y = 2 reads pixels[2 * 64 + 3] = pixels[131].
                    image.m_84988_(x, y, toABGR(pixels[y * SIZE + x]));
                }
            }
            texture = new DynamicTexture(image);
            location = new ResourceLocation("simplesoccer", "dynamic/jersey64_" + Integer.toHexString(key));
            Minecraft.m_91087_().m_91097_().m_118495_(location, texture);
            texture.m_117985_();

            TEXTURES.put(key, texture);
            LOCATIONS.put(key, location);
        }

        return location;
    }

    private static int toABGR(int argb) {
        int a = (argb >>> 24) & 0xFF;
        int r = (argb >>> 16) & 0xFF;
        int g = (argb >>> 8) & 0xFF;
        int b = argb & 0xFF;
        // Swaps red and blue while keeping alpha and green: 0xFF112233 becomes 0xFF332211.
        return (a << 24) | (b << 16) | (g << 8) | r;
    }
}
