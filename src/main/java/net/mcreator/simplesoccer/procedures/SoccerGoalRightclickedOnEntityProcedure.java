/*
 * Turns a clicked goal entity back into an item: when the clicking entity's m_6144_ is true, the
 * goal gets m_146870_ while its level's m_5776_ is false, and a clicking Player receives one
 * SOCCER_GOAL_ITEM.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SoccerGoalRightclickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.m_6144_()) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(SimplesoccerModItems.SOCCER_GOAL_ITEM.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
