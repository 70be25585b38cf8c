// Stand-in for Minecraft 1.20.1 (not the game's code): a texture made from an in-memory image.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
	private final NativeImage pixels;

	public DynamicTexture(NativeImage pixels) {
		this.pixels = pixels;
	}

	public void m_117985_() {
	}

	public NativeImage m_117991_() {
		return pixels;
	}
}
