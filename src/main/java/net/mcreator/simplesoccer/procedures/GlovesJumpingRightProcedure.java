/*
 * Launches a player wearing either glove chestplate sideways to the right of where they look, but
 * only when their jump cooldown is zero, they are not falling fast and they are not sneaking. It
 * marks the jump direction in persistent data and starts a 35 cooldown. Later it grants a hidden
 * power-shot effect on the server, and it sends the right-jump animation from the server only.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.init.SimplesoccerModMobEffects;
import net.mcreator.simplesoccer.network.AnimSyncMessage;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GlovesJumpingRightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing JumpCooldown key reads as 0, so a fresh player may jump. Requiring vertical
		// speed of at least -0.1 rules out a real fall.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SimplesoccerModItems.RED_GLOVES_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SimplesoccerModItems.BLUE_GLOVES_CHESTPLATE.get())
				&& ((entity.getPersistentData().m_128459_("JumpCooldown") == 0 && (entity.m_20184_().m_7098_() >= -0.1) && !entity.m_6144_()))) {
			entity.getPersistentData().m_128379_("JumpingRight", true);
			entity.getPersistentData().m_128379_("JumpingLeft", false);
			// push sideways, perpendicular to the look direction
			entity.m_20256_(new Vec3(entity.m_20154_().f_82481_ * -1, 0.3, entity.m_20154_().f_82479_));
			SimplesoccerMod.queueServerWork(9, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SimplesoccerModMobEffects.POWERSHOT_EFFECT.get(), 25, 2, false, false));
			});
			entity.getPersistentData().m_128347_("JumpCooldown", 35);
			if (!entity.m_9236_().m_5776_()) {
				AnimSyncMessage.trigger(entity, AnimSyncMessage.JUMP_RIGHT);
			}
		}
	}
}
