// Stand-in for Minecraft 1.20.1 (not the game's code): a server level as spawning sees it.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();

	Player m_45930_(Entity entity, double maxDist);
}
