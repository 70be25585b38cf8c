// Stand-in for Minecraft 1.20.1 (not the game's code): a typed loot parameter key.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
}
