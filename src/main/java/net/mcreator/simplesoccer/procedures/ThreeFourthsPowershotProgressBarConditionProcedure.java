/*
 * Reports true only when the entity's powershot counter is exactly 3, three quarters of the bar; a
 * null entity reports false.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class ThreeFourthsPowershotProgressBarConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each progress check tests one value from 0 to 4, so at most one is true.
		return (entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElseGet(SimplesoccerModVariables.PlayerVariables::new)).powershotcounter == 3;
	}
}
