// Stand-in for Minecraft 1.20.1 (not the game's code): a line of styled text (the client's Font makes them).
package net.minecraft.util;

public interface FormattedCharSequence {
}
