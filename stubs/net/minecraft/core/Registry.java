// Stand-in for Minecraft 1.20.1 (not the game's code): marker type of registries (keys are ResourceKey<Registry<T>>).
package net.minecraft.core;

public interface Registry<T> {
}
