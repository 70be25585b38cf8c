/*
 * Reports true only when the entity's powershot counter is exactly 2, half the bar; a null entity
 * reports false.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class TwoFrourthsPowershotProgressBarConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Missing capability falls back to a new PlayerVariables, so its initial counter is what
		// gets compared.
		return (entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElseGet(SimplesoccerModVariables.PlayerVariables::new)).powershotcounter == 2;
	}
}
