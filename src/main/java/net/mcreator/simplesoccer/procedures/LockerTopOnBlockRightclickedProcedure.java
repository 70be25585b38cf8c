/*
 * Handles a right-click on the upper locker block by acting on the lower block one below it, just
 * as the lower block's own handler does. It opens the locker menu for a server player at that
 * position, stores the position for the tick procedure and moves the animation to 1. It also plays
 * the open sound when the cooldown allows and sets LockerOpen and a 6-tick delayGUI.
 */
package net.mcreator.simplesoccer.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.simplesoccer.world.inventory.LockerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class LockerTopOnBlockRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// the locker's lower half sits one block below the top
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y - 1, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("LockerGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new LockerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		entity.getPersistentData().m_128347_("lockerX", x);
		// Storing y - 1 rather than y makes the tick procedure close the same lower block this
		// handler animates.
		entity.getPersistentData().m_128347_("lockerY", y - 1);
		entity.getPersistentData().m_128347_("lockerZ", z);
	BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
	BlockState _bs = world.m_8055_(_bp);
	if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _ip) {
		world.m_7731_(_bp, _bs.m_61124_(_ip, 0), 3);
	}
		// LockerOpenCooldown is shared with the lower block's handler, so clicking either half
		// within 20 ticks plays the sound only once.
		if (entity.getPersistentData().m_128459_("LockerOpenCooldown") == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y - 1, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("simplesoccer:openlocker")), SoundSource.NEUTRAL, 1, 1);
				}
			}
			entity.getPersistentData().m_128347_("LockerOpenCooldown", 20);
		}
	BlockPos _bp1 = BlockPos.m_274561_(x, y - 1, z);
	BlockState _bs1 = world.m_8055_(_bp1);
	// The animation becomes 1 only if the lower block's property allows that value. Otherwise it
	// stays at the 0 set just above.
	if (_bs1.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _ip &&
		_ip.m_6908_().contains(1)) {
		world.m_7731_(_bp1, _bs1.m_61124_(_ip, 1), 3);
	}
		entity.getPersistentData().m_128379_("LockerOpen", true);
		entity.getPersistentData().m_128347_("delayGUI", 6);
	}
}
