/*
 * Sets the player's control flag in the player-variables capability to true and marks it for sync.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class ControlPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.control = true;
			capability.markSyncDirty();
		});
	}
}
