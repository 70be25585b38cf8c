/*
 * Reports true only when the entity's powershot counter is exactly 1, one quarter of the bar; a
 * null entity reports false.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class OneFourthPowershotProgressBarConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a freshly constructed PlayerVariables supplies the counter value
		// compared here.
		return (entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElseGet(SimplesoccerModVariables.PlayerVariables::new)).powershotcounter == 1;
	}
}
