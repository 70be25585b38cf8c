/*
 * Advances the powershot charge cycle for each player on the END phase of every player tick,
 * keeping its state in the player's persistent data and the synced capability variables. The
 * cooldown counts down by one, and charge_timer climbs by one per tick while charging_r is set and
 * dropping_power is not, stopping at 50. Exact timer values 10, 20, 30 and 45 set powershotcounter
 * to levels 1 to 4, and 0 resets it. Once the key-release procedure sets dropping_power, the same
 * loop drains the timer back to 0, passing the levels in reverse.
 */
package net.mcreator.simplesoccer.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.init.SimplesoccerModMobEffects;
import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowershotFunctionsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only END is handled, so the body runs once per tick instead of once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers without an event; the body never reads the event, so passing null changes
	 * nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		/* Counts the powershot cooldown down by one each tick, maps the charge timer to a powershot level
		 * and charges up or drains the timer depending on the charging and dropping flags.
		 */
		if ((entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotCooldown) > 0) {
			// The stored value is read again inside the lambda, so a cooldown of 219 becomes 218
			// here and reaches 0 after 219 runs.
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.powershotCooldown = (entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).orElseGet(SimplesoccerModVariables.PlayerVariables::new).powershotCooldown) - 1;
				capability.markSyncDirty();
			});
		}
		// Equality tests mean the level changes only on the tick the timer lands exactly on a
		// threshold, so a timer of 25 keeps whichever level was set last: 2 while charging up from
		// 20, 3 while draining down from 30.
		if ((entity.getPersistentData().m_128459_("charge_timer")) == 45) {
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.powershotcounter = 4;
				capability.markSyncDirty();
			});
		}
		if ((entity.getPersistentData().m_128459_("charge_timer")) == 30) {
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.powershotcounter = 3;
				capability.markSyncDirty();
			});
		}
		if ((entity.getPersistentData().m_128459_("charge_timer")) == 20) {
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.powershotcounter = 2;
				capability.markSyncDirty();
			});
		}
		if ((entity.getPersistentData().m_128459_("charge_timer")) == 10) {
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.powershotcounter = 1;
				capability.markSyncDirty();
			});
		}
		if ((entity.getPersistentData().m_128459_("charge_timer")) == 0) {
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.powershotcounter = 0;
				capability.markSyncDirty();
			});
			// Clearing dropping_power at 0 ends the drain and lets charging increment again.
			entity.getPersistentData().m_128379_("dropping_power", false);
		}
		if (!(entity.getPersistentData().m_128471_("dropping_power"))) {
			if ((entity.getPersistentData().m_128471_("charging_r"))) {
				if ((entity.getPersistentData().m_128459_("charge_timer")) < 50) {
					entity.getPersistentData().m_128347_("charge_timer", ((entity.getPersistentData().m_128459_("charge_timer")) + 1));
					// A 2-tick effect at amplifier 1 is reapplied on every charging tick, so it
					// lapses shortly after the timer stops rising, including once it sits at 50.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((SimplesoccerModMobEffects.POWERSHOT_EFFECT.get()), 2, 1, false, false));
					entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.PowershotIcon = entity.getPersistentData().m_128459_("charge_timer");
						capability.markSyncDirty();
					});
				}
			}
		} else {
			// While dropping_power is set, charging_r is forced off each tick and the timer drops
			// by one per tick until it reaches 0.
			entity.getPersistentData().m_128379_("charging_r", false);
			if ((entity.getPersistentData().m_128459_("charge_timer")) > 0) {
				entity.getPersistentData().m_128347_("charge_timer", ((entity.getPersistentData().m_128459_("charge_timer")) - 1));
				entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.PowershotIcon = entity.getPersistentData().m_128459_("charge_timer");
					capability.markSyncDirty();
				});
			}
		}
	}
}
