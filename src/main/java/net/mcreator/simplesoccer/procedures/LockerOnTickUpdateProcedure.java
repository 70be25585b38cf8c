/*
 * Runs at the end of every player tick to close a locker the player opened. Once LockerOpen is
 * set, the player no longer has a LockerGUIMenu open and delayGUI has run out, it clears the flag,
 * drives the stored block's animation to 2 and plays a slam sound limited by its own 20-tick
 * cooldown. Afterwards it counts down cooldownLocker, LockerOpenCooldown and delayGUI, the
 * counters the right-click procedures set.
 */
package net.mcreator.simplesoccer.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.world.inventory.LockerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LockerOnTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's current position is passed as x, y, z. It is used only for the slam
			// sound, not to find the locker.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// close the locker once its GUI is no longer open
		if (entity.getPersistentData().m_128471_("LockerOpen")) {
			if (!((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof LockerGUIMenu)) {
				// delayGUI starts at 6 on a click, so the locker cannot close in the ticks before
				// the menu is open. After six countdowns it reads 0.
				if (entity.getPersistentData().m_128459_("delayGUI") == 0) {
					entity.getPersistentData().m_128379_("LockerOpen", false);
	// These coordinates come from the click handlers, which write them before setting LockerOpen,
	// so they point at the lower locker block. The animation is set to 0, then to 2 if the
	// property allows it.
	BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("lockerX"), entity.getPersistentData().m_128459_("lockerY"), entity.getPersistentData().m_128459_("lockerZ"));
	BlockState _bs = world.m_8055_(_bp);
	if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _ip) {
		world.m_7731_(_bp, _bs.m_61124_(_ip, 0), 3);
	}
	BlockPos _bp1 = BlockPos.m_274561_(entity.getPersistentData().m_128459_("lockerX"), entity.getPersistentData().m_128459_("lockerY"), entity.getPersistentData().m_128459_("lockerZ"));
	BlockState _bs1 = world.m_8055_(_bp1);
	if (_bs1.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _ip &&
		_ip.m_6908_().contains(2)) {
		world.m_7731_(_bp1, _bs1.m_61124_(_ip, 2), 3);
	}
					if (entity.getPersistentData().m_128459_("cooldownLocker") == 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("simplesoccer:slamlocker")), SoundSource.NEUTRAL, 1, 1);
							}
						}
						entity.getPersistentData().m_128347_("cooldownLocker", 20);
					}
				}
			}
		}
		// Each countdown runs every tick after the close check and stops at 0. The 0 tests here
		// and in the click handlers treat 0 as ready.
		if (entity.getPersistentData().m_128459_("cooldownLocker") > 0) {
			entity.getPersistentData().m_128347_("cooldownLocker", (entity.getPersistentData().m_128459_("cooldownLocker") - 1));
		}
		if (entity.getPersistentData().m_128459_("LockerOpenCooldown") > 0) {
			entity.getPersistentData().m_128347_("LockerOpenCooldown", (entity.getPersistentData().m_128459_("LockerOpenCooldown") - 1));
		}
		if (entity.getPersistentData().m_128459_("delayGUI") > 0) {
			entity.getPersistentData().m_128347_("delayGUI", (entity.getPersistentData().m_128459_("delayGUI") - 1));
		}
	}
}
