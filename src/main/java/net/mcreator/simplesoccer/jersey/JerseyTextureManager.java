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
 * Converts a jersey's NBT pixel data into a live DynamicTexture at runtime.
 * One texture is cached per unique pixel-array hash.
 */
public class JerseyTextureManager {

    public static final int SIZE = 32;
    public static final int PIXEL_COUNT = SIZE * SIZE;

    private static final Map<Integer, DynamicTexture> TEXTURES = new HashMap<>();
    private static final Map<Integer, ResourceLocation> LOCATIONS = new HashMap<>();

    public static int[] getPixels(ItemStack stack) {
        return JerseyNbt.getPixels(stack);
    }

    /**
     * Returns a ResourceLocation that points at the dynamic texture for this jersey design.
     *
     * A texture is built and registered only the first time a pixel hash is seen.
     */
    public static ResourceLocation getOrUpdateTexture(ItemStack stack) {
        int[] pixels = JerseyNbt.getPixels(stack);
        int key = Arrays.hashCode(pixels);

        DynamicTexture texture = TEXTURES.get(key);
        ResourceLocation location = LOCATIONS.get(key);

        if (texture == null || location == null) {
            NativeImage image = new NativeImage(SIZE, SIZE, true);
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    image.m_84988_(x, y, toABGR(pixels[y * SIZE + x]));
                }
            }
            texture = new DynamicTexture(image);
            location = new ResourceLocation("simplesoccer", "dynamic/jersey_" + Integer.toHexString(key));
            Minecraft.m_91087_().m_91097_().m_118495_(location, texture);
            texture.m_117985_();

            TEXTURES.put(key, texture);
            LOCATIONS.put(key, location);
        }

        return location;
    }

    /** Pixels are ARGB when stored; NativeImage expects ABGR. This swaps R/B. */
    private static int toABGR(int argb) {
        int a = (argb >>> 24) & 0xFF;
        int r = (argb >>> 16) & 0xFF;
        int g = (argb >>> 8) & 0xFF;
        int b = argb & 0xFF;
        return (a << 24) | (b << 16) | (g << 8) | r;
    }
}
