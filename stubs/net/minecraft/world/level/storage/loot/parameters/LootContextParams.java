// Stand-in for Minecraft 1.20.1 (not the game's code): the loot parameter keys in use.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.level.block.entity.BlockEntity;

public class LootContextParams {
	public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>();
}
