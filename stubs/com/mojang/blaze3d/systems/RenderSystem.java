// Stand-in for Minecraft 1.20.1 (not the game's code): GL state calls, no-ops here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void enableBlend() {
	}
}
