// Stand-in for Minecraft 1.20.1 (not the game's code): local difficulty (normal, no regional effect).
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance() {
	}

}
