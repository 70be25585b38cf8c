/*
 * Reports true only when the entity's powershot counter is exactly 0, the empty progress-bar
 * state; a null entity reports false.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class EmptyPowershotProgressBarConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is absent, a newly built PlayerVariables is read, so its initial
		// counter decides.
		return (entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElseGet(SimplesoccerModVariables.PlayerVariables::new)).powershotcounter == 0;
	}
}
