/*
 * Sets a kicked ball's motion from the kicker's m_20154_ vector, scaled by the kicker's capability
 * state, then plays a kick sound gated by the ball's ballSoundCooldown. With control set the ball
 * gets a gentle push; otherwise powershotcounter picks one of four power levels, and level 0 gives
 * a plain kick or one boosted when the kicker's m_20142_ is true. Each powered kick queues a reset
 * with a delay of 10 that clears powershotcounter, PowershotIcon, charge_timer and charging_r on
 * the kicker, spending the charge.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TriondaBallPlayerKickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// With control set, the horizontal components are scaled by 0.67 and the vertical one is
		// kept, so a look of (0.8, 0.6, 0) gives (0.536, 0.6, 0).
		if ((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).control)) {
			entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 0.67), sourceentity.m_20154_().f_82480_, (sourceentity.m_20154_().f_82481_ * 0.67)));
		} else if (!(sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).control)) {
			if (entity.m_20142_() || !(entity.m_20142_())) {
				// Levels 4 to 1 scale the horizontal components by 3.5, 3, 2.5 and 2 and the
				// vertical one by 3, 2.5, 2 and 1.5, so each level adds 0.5 to both; level 4 with
				// a look of (0.8, 0.6, 0) gives (2.8, 1.8, 0).
				if ((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotcounter) == 4) {
					entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 3.5), sourceentity.m_20154_().f_82480_ * 3, (sourceentity.m_20154_().f_82481_ * 3.5)));
					// Because the reset is queued, a second kick inside that window still sees the
					// same level and queues its own reset.
					SimplesoccerMod.queueServerWork(10, () -> {
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.powershotcounter = 0;
							capability.markSyncDirty();
						});
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.PowershotIcon = 0;
							capability.markSyncDirty();
						});
						// Setting charge_timer to 0 also makes the per-tick procedure clear
						// dropping_power on its next run, while powershotCooldown keeps counting
						// down.
						sourceentity.getPersistentData().m_128347_("charge_timer", 0);
						sourceentity.getPersistentData().m_128379_("charging_r", false);
					});
				} else if ((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotcounter) == 3) {
					entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 3), sourceentity.m_20154_().f_82480_ * 2.5, (sourceentity.m_20154_().f_82481_ * 3)));
					SimplesoccerMod.queueServerWork(10, () -> {
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.powershotcounter = 0;
							capability.markSyncDirty();
						});
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.PowershotIcon = 0;
							capability.markSyncDirty();
						});
						sourceentity.getPersistentData().m_128347_("charge_timer", 0);
						sourceentity.getPersistentData().m_128379_("charging_r", false);
					});
				} else if ((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotcounter) == 2) {
					entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 2.5), sourceentity.m_20154_().f_82480_ * 2, (sourceentity.m_20154_().f_82481_ * 2.5)));
					SimplesoccerMod.queueServerWork(10, () -> {
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.powershotcounter = 0;
							capability.markSyncDirty();
						});
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.PowershotIcon = 0;
							capability.markSyncDirty();
						});
						sourceentity.getPersistentData().m_128347_("charge_timer", 0);
						sourceentity.getPersistentData().m_128379_("charging_r", false);
					});
				} else if ((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotcounter) == 1) {
					entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 2), sourceentity.m_20154_().f_82480_ * 1.5, (sourceentity.m_20154_().f_82481_ * 2)));
					SimplesoccerMod.queueServerWork(10, () -> {
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.powershotcounter = 0;
							capability.markSyncDirty();
						});
						sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.PowershotIcon = 0;
							capability.markSyncDirty();
						});
						sourceentity.getPersistentData().m_128347_("charge_timer", 0);
						sourceentity.getPersistentData().m_128379_("charging_r", false);
					});
				}
			}
			// A powered kick keeps its counter until the queued reset runs, so these level-0
			// branches do not overwrite it in the same call. At level 0 a kicker with m_20142_
			// true gets all three components scaled by 1.25, otherwise the look vector is used
			// unchanged: (0.8, 0.6, 0) becomes (1.0, 0.75, 0) or stays as is. A powershotcounter
			// outside 0 to 4 leaves the ball's motion untouched.
			if (((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotcounter) == 0) && (sourceentity.m_20142_())) {
				entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 1.25), sourceentity.m_20154_().f_82480_ * 1.25, (sourceentity.m_20154_().f_82481_ * 1.25)));
			} else if (((sourceentity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotcounter) == 0) && !(sourceentity.m_20142_())) {
				entity.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_));
			}
		}
		if (world instanceof Level _level) {
			// The sound plays only when the level's m_5776_ is false and the ball's
			// ballSoundCooldown is 0 or below; setting it to 15 blocks repeats until other code
			// lowers it, since nothing here decrements it.
			if (!_level.m_5776_() && (entity.getPersistentData().m_128459_("ballSoundCooldown")) <= 0) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("simplesoccer:ballkick2")), SoundSource.NEUTRAL, 1, 1);
				entity.getPersistentData().m_128347_("ballSoundCooldown", 15);
			}
		}
	}
}
