/*
 * Releases a powershot charge on key up, provided powershotCooldown is 0 and charging_r is set. It
 * stops charging, removes the powershot effect, starts the cooldown and queues work with a delay
 * of 30 that sets dropping_power, after which the per-tick procedure drains the charge timer.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.init.SimplesoccerModMobEffects;
import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PowershotKeyOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotCooldown) == 0 && (entity.getPersistentData().m_128471_("charging_r"))) {
			entity.getPersistentData().m_128379_("charging_r", false);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((SimplesoccerModMobEffects.POWERSHOT_EFFECT.get()));
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				// The per-tick procedure lowers this by one per run, and until it is back to 0
				// both a new press and another release are ignored.
				capability.powershotCooldown = 219;
				capability.markSyncDirty();
			});
			SimplesoccerMod.queueServerWork(30, () -> {
				entity.getPersistentData().m_128379_("dropping_power", true);
			});
		}
	}
}
