/*
 * On login, gives a player one guide book only if the recievedsoccerguide flag in the
 * player-variables capability is false, then sets that flag and marks it for sync.
 */
package net.mcreator.simplesoccer.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class GiveGuideBookProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh PlayerVariables is read for the check, and the
		// ifPresent below then has nothing to write to, so the flag is not stored.
		if (!(entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElseGet(SimplesoccerModVariables.PlayerVariables::new)).recievedsoccerguide) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(SimplesoccerModItems.GUIDE_BOOK.get()).m_41777_();
				_setstack.m_41764_(1);
				// The helper puts the stack in the inventory and drops any part that does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The flag is set even for entities that are not players, which receive no book.
			entity.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.recievedsoccerguide = true;
				capability.markSyncDirty();
			});
		}
	}
}
