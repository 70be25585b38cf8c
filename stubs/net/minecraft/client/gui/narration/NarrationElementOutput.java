// Stand-in for Minecraft 1.20.1 (not the game's code): narration sink (unused here).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
