// Stand-in for Minecraft 1.20.1 (not the game's code): a kind of damage (named by its ResourceKey).
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
