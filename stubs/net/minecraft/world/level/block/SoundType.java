// Stand-in for Minecraft 1.20.1 (not the game's code): a block's sound set (named only).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56736_ = new SoundType();
	public static final SoundType f_154669_ = new SoundType();
}
