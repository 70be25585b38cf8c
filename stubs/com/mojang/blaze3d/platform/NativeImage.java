// Stand-in for Minecraft 1.20.1 (not the game's code): an image keeping its ABGR pixels in memory.
package com.mojang.blaze3d.platform;

public class NativeImage implements AutoCloseable {
	private final int width, height;
	private final int[] pixels;

	public NativeImage(int width, int height, boolean useCalloc) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
	}

	public int m_84985_(int x, int y) {
		return pixels[y * width + x];
	}

	public void m_84988_(int x, int y, int abgr) {
		pixels[y * width + x] = abgr;
	}

	@Override
	public void close() {
	}
}
