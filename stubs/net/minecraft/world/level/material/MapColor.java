// Stand-in for Minecraft 1.20.1 (not the game's code): a map colour (named only).
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283811_ = new MapColor();
}
