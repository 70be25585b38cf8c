// Stand-in for Minecraft 1.20.1 (not the game's code): the game window, GUI-scaled to 427x240.
package com.mojang.blaze3d.platform;

public class Window {
	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
