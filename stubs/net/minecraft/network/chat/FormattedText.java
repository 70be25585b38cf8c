// Stand-in for Minecraft 1.20.1 (not the game's code): text that can be split into lines.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
