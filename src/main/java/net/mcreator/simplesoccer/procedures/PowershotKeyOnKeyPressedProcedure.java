/*
 * Starts a powershot charge on key press by setting charging_r, but only when powershotCooldown is
 * 0 and charging is not already on; the per-tick procedure then grows the charge timer.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;

public class PowershotKeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotCooldown) == 0 && !(entity.getPersistentData().m_128471_("charging_r"))) {
			entity.getPersistentData().m_128379_("charging_r", true);
		}
	}
}
