package net.mcreator.simplesoccer.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts the slide, dive, ball-hit and kiss cooldowns down by one at the start of each player
 * tick on both sides, stopping at 0. Each key keeps the tag type it was written with (6 = double).
 */
@Mod.EventBusSubscriber
public class PlayerCountdownsProcedure {
	private static final String[] KEYS = {"SlideCooldown", "JumpCooldown", "BallHitCooldown", "KissingCup"};

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.START)
			return;
		CompoundTag data = event.player.getPersistentData();
		for (String key : KEYS) {
			double value = data.m_128459_(key);
			if (value > 0) {
				if (data.m_128425_(key, 6))
					data.m_128347_(key, Math.max(0, value - 1));
				else
					data.m_128405_(key, Math.max(0, data.m_128451_(key) - 1));
			}
		}
	}
}
