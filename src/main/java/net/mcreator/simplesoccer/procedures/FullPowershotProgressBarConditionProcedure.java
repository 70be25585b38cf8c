/*
 * Reports true only when the entity's powershot counter is exactly 4, the full bar; a null entity
 * reports false.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class FullPowershotProgressBarConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An exact match is used, so a counter above 4 does not show as full.
		return (entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElseGet(SimplesoccerModVariables.PlayerVariables::new)).powershotcounter == 4;
	}
}
